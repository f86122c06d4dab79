package org.pritalor.flx.core.rx

import java.util.Timer
import kotlin.concurrent.scheduleAtFixedRate
import org.pritalor.flx.core.vm.Ctx

/**
 * Fires initialDelay milliseconds after the start and then every period milliseconds, calling the
 * observer without values, until stopped. Firings that fall while the subscription is paused are
 * skipped.
 */
class PeriodicTimerObservable(ctx: Ctx, private val initialDelay: Long, private val period: Long) : Observable(ctx) {

    private var timer: Timer? = null

    @Volatile
    private var isPaused = false

    override fun doStart(): Boolean {
        isPaused = false
        timer = Timer(true).apply {
            scheduleAtFixedRate(initialDelay, period) {
                if (!isPaused) {
                    subscription.observer.call(ctx)
                }
            }
        }
        return true
    }

    override fun doPause() {
        isPaused = true
    }

    override fun doResume() {
        isPaused = false
    }

    override fun doStop() {
        timer?.cancel()
        timer = null
    }
}
