package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Declared Double result; ctx, args and signatureIndex go unchanged to fnSqrt.
 */
internal object SqrtFunction : (Ctx, Array<Any?>, Int) -> Double {
    override operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnSqrt(ctx, args, signatureIndex)
}
