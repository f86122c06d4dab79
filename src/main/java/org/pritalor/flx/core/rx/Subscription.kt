package org.pritalor.flx.core.rx

import org.pritalor.flx.core.error.FailedToStartObservableException

/**
 * Joins an observable to the observer of its values. Nothing is observed until start; each call
 * returns the subscription, so they can be chained.
 */
class Subscription internal constructor(val observable: Observable, val observer: Observer) {

    var isStarted = false
        private set

    var isPaused = false
        private set

    /**
     * Starting a started subscription does nothing. A source that can't start throws
     * FailedToStartObservableException with the observable's errorMessage.
     */
    fun start(): Subscription {
        if (!isStarted) {
            if (!observable.doStart()) {
                throw FailedToStartObservableException(observable.ctx, observable, observable.errorMessage ?: "")
            }
            isStarted = true
            isPaused = false
        }
        return this
    }

    fun pause(): Subscription {
        if (isStarted && !isPaused) {
            observable.doPause()
            isPaused = true
        }
        return this
    }

    fun resume(): Subscription {
        if (isStarted && isPaused) {
            observable.doResume()
            isPaused = false
        }
        return this
    }

    fun stop(): Subscription {
        if (isStarted) {
            observable.doStop()
            isStarted = false
            isPaused = false
        }
        return this
    }
}
