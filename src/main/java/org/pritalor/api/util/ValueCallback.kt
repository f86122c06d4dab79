package org.pritalor.api.util

/**
 * Receives a value once it is ready.
 */
fun interface ValueCallback<T> {

    fun invoke(value: T)
}
