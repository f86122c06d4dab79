package org.pritalor.api.livedata

import android.os.Looper
import androidx.lifecycle.LiveData

/**
 * A [LiveData] that may be set from any thread: on the main thread the value is set at once,
 * from any other it is posted to the main thread.
 */
open class ValueObservable<T> : LiveData<T>() {

    fun set(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
