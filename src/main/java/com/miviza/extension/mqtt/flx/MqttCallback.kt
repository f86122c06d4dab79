/*
 * Turns a script code block into a callable function object for MQTT events. invoke posts the call
 * onto the Android main thread, and call evaluates the code in a child context of the given one,
 * where the first argument is bound to the symbol event, so at least one argument is required.
 */
package com.miviza.extension.mqtt.flx

import android.os.Handler
import android.os.Looper
import org.pritalor.flx.core.Code
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.function.AbstractFunctionObject
import org.pritalor.flx.core.vm.Ctx

class MqttCallback (private val code: Code) : AbstractFunctionObject(null) {

    private val parameter = Symbol("event")

    companion object {
        fun invoke(ctx: Ctx, callback: MqttCallback, vararg args: Any?) {
            Handler(Looper.getMainLooper()).post {
                callback.call(ctx, arrayOf(*args))
            }
        }
    }

    override fun call(ctx: Ctx, args: Array<Any?>): Any? {
        var result: Any? = null
        val localCtx = ctx.create()

        localCtx.set(parameter, args[0], true)
        result = code.eval(localCtx)

        return result
    }

    override fun toString() = "MqttCallback[ body = ${code.toLiteral()} ]"
}
