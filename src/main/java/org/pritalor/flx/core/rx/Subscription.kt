package org.pritalor.flx.core.rx

import org.pritalor.flx.core.error.FailedToStartObservableException
import org.pritalor.flx.core.vm.FlxVM
import org.pritalor.flx.core.vm.VmObserver

/**
 * Joins an observable to the observer of its values. Nothing is observed until start; each call
 * returns the subscription, so they can be chained. While started, it pauses, resumes and stops
 * with the VM of the observable's ctx.
 */
class Subscription internal constructor(val observable: Observable, val observer: Observer) : VmObserver {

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
            observable.ctx.vm?.addObserver(this)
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
            observable.ctx.vm?.removeObserver(this)
        }
        return this
    }

    override fun onStarted(vm: FlxVM) {}

    /**
     * The VM's pause holds the source without touching isPaused, which the program sets.
     */
    override fun onPaused(vm: FlxVM) {
        if (isStarted && !isPaused) observable.doPause()
    }

    override fun onResumed(vm: FlxVM) {
        if (isStarted && !isPaused) observable.doResume()
    }

    override fun onStopped(vm: FlxVM) {
        stop()
    }
}
