/*
 * Adapts fnCos to a three-argument function object, passing ctx, args and signatureIndex straight
 * through.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object CosFunction : Function3<Ctx, Array<Any?>, Int, Double> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Double = fnCos(ctx, args, signatureIndex)
}
