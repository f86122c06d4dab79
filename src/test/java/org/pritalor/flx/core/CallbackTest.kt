/*
 * Checks that Callback.invoke and the HttpCallback call run their code on the main looper rather
 * than at the time of the call, binding the given values to the callback's parameters, or to
 * response for the HTTP callback.
 */
package org.pritalor.flx.core

import android.app.Application
import android.os.Looper

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.pritalor.flx.Flx
import org.pritalor.flx.Forms
import org.pritalor.flx.core.http.HttpCallback
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallbackTest {

    @Test
    fun callbacksRunOnTheMainLooper() {
        val ctx = Flx.ctx.create()
        ctx.defineVar(Symbol("seen"), Null)
        // The body stores [b a], so the result shows which value went to which parameter.
        val callback = Callback(arrayOf(Symbol("a"), Symbol("b")), Code(Forms("(= seen [b a])").forms.map { it!! }.toTypedArray()))
        val httpCallback = HttpCallback(Code(Forms("(= seen response)").forms.map { it!! }.toTypedArray()))

        Callback.invoke(ctx, callback, 1, 2)
        // Nothing has run yet; seen keeps its Null value until the main looper is idled.
        assertEquals(Null, Forms("seen").run(ctx))
        shadowOf(Looper.getMainLooper()).idle()
        // 1 is bound to a and 2 to b, so [b a] reads [2 1].
        assertEquals("[2 1]", Forms("seen").run(ctx).toLiteral())

        // The response "ok" is bound to response, and the body stores it in seen once the looper
        // runs.
        HttpCallback(ctx, httpCallback, "ok")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ok", Forms("seen").run(ctx))
    }
}
