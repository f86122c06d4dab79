package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Delegates to fnCalculatorDigit; the args array and signatureIndex pass through unchanged.
 */
internal object CalculatorDigitFunction : (Ctx, Array<Any?>, Int) -> Double {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Double =
        fnCalculatorDigit(ctx, args, signatureIndex)
}
