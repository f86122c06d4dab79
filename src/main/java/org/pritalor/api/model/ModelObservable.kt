package org.pritalor.api.model

import org.pritalor.api.livedata.ValueObservable

/**
 * An observable model, set from any thread.
 */
class ModelObservable<T> : ValueObservable<T>() {

    /**
     * Throws NullPointerException before a value has been set.
     */
    fun get(): T = value!!

    fun hasValue(): Boolean = value != null
}
