/*
 * Function object that binds positional arguments to its parameters in a fresh child context and
 * evaluates its body there; a helper posts a call onto the Android main thread.
 */
package org.pritalor.flx.core

import android.os.Handler
import android.os.Looper
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.function.AbstractFunctionObject
import org.pritalor.flx.core.vm.Ctx

open class Callback(
        private val parameters: Array<Symbol>,
        private val code: Code) : AbstractFunctionObject() {


    override fun call(ctx: Ctx,
                      args: Array<Any?>): Any {

        val newCtx = ctx.create()

        // On a count mismatch the body is skipped and the error goes to ctx.onException; if that
        // returns, the call yields Null.
        if (parameters.size != args.size) {
            ctx.onException(InvalidNumberOfArgsException(ctx, this, args.size, parameters.size))
        } else {
            for (index in parameters.indices) {
                // Parameters are bound only in newCtx, so the caller's context is left untouched.
                newCtx.set(parameters[index], args[index], true)
            }
            return code.eval(newCtx)
        }

        return Null
    }

    override fun toString(): String {
        return "Callback[ name = \"$functionName\", parameters = [$parameterList], body = ${code.toLiteral()} ]"
    }

    private val parameterList: String
        get() {
            val builder = StringBuilder()

            for (parameter in parameters) {
                if (builder.isNotEmpty()) {
                    builder.append(' ')
                }
                builder.append(parameter.toString())
            }
            return builder.toString()
        }

    companion object {

        // Runs the callback on the main thread
        fun invoke(ctx: Ctx,
                   callback: Callback,
                   vararg args: Any) {

            // Posted rather than run inline, so this returns at once and the call runs later on
            // the main looper; its result is dropped.
            Handler(Looper.getMainLooper()).post {
                callback.call(ctx, arrayOf(*args))
            }
        }
    }

}
