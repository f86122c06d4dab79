package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Returns a Double, and passes the whole argument array and the signature index to fnNumberPow.
 */
internal object FunctionSpec443 : Function3<Ctx, Array<Any?>, Int, Double> {
    override fun invoke(ctx: Ctx, arg: Array<Any?>, signatureIndex: Int): Double =
        fnNumberPow(ctx, arg, signatureIndex)
}
