package com.miviza.api.util

/**
 * Told how an operation that runs on its own ended: with its result or with the error that
 * stopped it.
 */
interface OperationCallback<T, E : Exception> {

    fun onOperationSucceeded(result: T)

    fun onOperationFailed(error: E)
}
