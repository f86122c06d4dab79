/*
 * Wraps the Ctx extension fnTan as a three-argument function object that returns a Double.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object TanFunction : Function3<Ctx, Array<Any>, Int, Double> {
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Double = ctx.fnTan(args, signatureIndex)
}
