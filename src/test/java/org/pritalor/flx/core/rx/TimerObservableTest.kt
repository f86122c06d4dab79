/*
 * Checks under Robolectric that a timer observable of 20 runs its subscribed procedure exactly
 * once. The callback increments ticks. The test drives the main looper until ticks changes or five
 * seconds pass, then waits another 100 ms and drives it again, so a second firing would show as 2.
 */
package org.pritalor.flx.core.rx

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.Symbol
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimerObservableTest {

    @Test
    fun aTimerFiresItsSubscriptionOnceOnTheMainThread() {
        val ctx = Flx.ctx.create()
        Forms(
            """(var ticks 0)
               (val subscription (.observerSubscribe (timerObservable 20) (proc [] (increase ticks))))
               (.start subscription)"""
        ).run(ctx)
        // This reads the current binding on every call, so the loop sees changes made by the
        // callback.
        val ticks = { ctx[Symbol("ticks")] }

        // The callback is posted to the main looper, which runs only when the test idles it.
        val deadline = System.currentTimeMillis() + 5000
        while (ticks() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, ticks())
    }
}
