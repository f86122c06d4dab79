package com.miviza.api.util

/**
 * Told how an operation that runs on its own ended: with its result or with the error that
 * stopped it.
 */
interface OperationCallback<T, E : Exception> {

    fun onOperationSucceeded(result: T)

    fun onOperationFailed(error: E)

    companion object {
        /**
         * A callback that ignores both outcomes.
         */
        fun <T, E : Exception> void(): OperationCallback<T, E> = object : OperationCallback<T, E> {
            override fun onOperationSucceeded(result: T) {}

            override fun onOperationFailed(error: E) {}
        }
    }
}
