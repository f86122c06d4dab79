/*
 * Turns a code block into a callable function object that evaluates the code in a context from
 * ctx.create(), with response bound to the first argument; the companion posts such calls to the
 * main looper.
 */
package org.pritalor.flx.core.http

import android.os.Handler
import android.os.Looper
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.function.AbstractFunctionObject
import org.pritalor.flx.core.vm.Ctx

open class HttpCallback(private val code: Code) : AbstractFunctionObject(null) {

    private val parameter : Symbol = Symbol("response")

    override fun call(ctx: Ctx, args: Array<Any?>): Any? {
        val localCtx = ctx.create()
        // args[0] throws if the caller passes an empty array.
        localCtx.set(parameter, args[0], true)
        return code.eval(localCtx)
    }

    override fun toString(): String {
        val code = this.code.toLiteral()
        return "HttpCallback[ body = $code ]"
    }

    companion object {
        // Runs the callback on the main thread.
        operator fun invoke(ctx: Ctx, callback: HttpCallback, vararg args: Any) {
            // Each invocation builds a new main-looper Handler, and the call's return value is
            // discarded.
            Handler(Looper.getMainLooper()).post { callback.call(ctx, arrayOf(*args)) }
        }
    }
}
