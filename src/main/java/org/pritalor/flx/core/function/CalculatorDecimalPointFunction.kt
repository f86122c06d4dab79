/*
 * Presses the decimal point on the calculator in args[0] through fnCalculatorDecimalPoint and
 * returns the value it shows.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object CalculatorDecimalPointFunction : Function3<Ctx, Array<Any?>, Int, Double> {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Double = fnCalculatorDecimalPoint(ctx, args, signatureIndex)
}
