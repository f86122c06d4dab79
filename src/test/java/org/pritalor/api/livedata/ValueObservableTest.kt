/*
 * Checks that ValueObservable delivers a value set on a worker thread to its observers on the main
 * looper, just as it does for a value set on the main thread.
 */
package org.pritalor.api.livedata

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValueObservableTest {

    @Test
    fun valueSetOnAnotherThreadReachesObserversOnTheMainThread() {
        val observable = ValueObservable<String>()
        val heard = mutableListOf<Pair<String, Boolean>>()
        // Each heard value is recorded together with whether the observer ran on the main looper.
        observable.observeForever(Observer { heard.add(it to (Looper.myLooper() == Looper.getMainLooper())) })

        observable.set("main")
        // join only waits for set to return on the worker; idling the main looper afterwards runs
        // anything that set queued there before the assertion.
        Thread { observable.set("worker") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("main" to true, "worker" to true), heard)
    }
}
