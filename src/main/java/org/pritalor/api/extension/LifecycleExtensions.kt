package org.pritalor.api.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes [liveData] for this owner's lifetime with [body]. An owner has one observer per live
 * data: observing it again replaces the earlier body, so a call made on every resume does not add
 * another one. The new observer gets the current value once the owner is started.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.removeObservers(this)
    liveData.observe(this, Observer { body(it) })
}

/**
 * The same as [observe].
 */
fun <T> LifecycleOwner.setObserver(liveData: LiveData<T>, body: (T) -> Unit) = observe(liveData, body)
