package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Returns exactly what fnAnyToFloat produces; args and signatureIndex pass through unchanged.
 */
internal object ToFloatFunction : (Ctx, Array<Any?>, Int) -> Float {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Float =
        fnAnyToFloat(ctx, args, signatureIndex)
}
