package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Double result; ctx, args and signatureIndex forwarded unchanged to fnCalculatorSubtraction.
 */
internal object CalculatorSubtractionFunction : (Ctx, Array<Any?>, Int) -> Double {
    override operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) =
            fnCalculatorSubtraction(ctx, args, signatureIndex)
}
