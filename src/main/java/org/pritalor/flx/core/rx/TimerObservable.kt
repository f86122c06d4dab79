package org.pritalor.flx.core.rx

import java.util.Timer
import kotlin.concurrent.schedule
import org.pritalor.flx.core.vm.Ctx

/**
 * Fires once, period milliseconds after the start, calling the observer without values. A firing
 * that falls while the subscription is paused is held until it resumes.
 */
class TimerObservable(ctx: Ctx, private val period: Long) : Observable(ctx) {

    private var timer: Timer? = null
    private var isPaused = false
    private var isPending = false

    override fun doStart(): Boolean {
        isPaused = false
        isPending = false
        timer = Timer(true).apply {
            schedule(period) { fire() }
        }
        return true
    }

    @Synchronized
    private fun fire() {
        if (isPaused) {
            isPending = true
        } else {
            subscription.observer.call(ctx)
        }
    }

    @Synchronized
    override fun doPause() {
        isPaused = true
    }

    @Synchronized
    override fun doResume() {
        isPaused = false
        if (isPending) {
            isPending = false
            subscription.observer.call(ctx)
        }
    }

    override fun doStop() {
        timer?.cancel()
        timer = null
    }
}
