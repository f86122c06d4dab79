package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Returns a Double, and passes the whole argument array and count to fnNumberPow.
 */
internal object FunctionSpec443 : Function3<Ctx, Array<Any?>, Int, Double> {
    override fun invoke(ctx: Ctx, arg: Array<Any?>, argCount: Int): Double =
        fnNumberPow(ctx, arg, argCount)
}
