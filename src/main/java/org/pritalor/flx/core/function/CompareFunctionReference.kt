package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * fnCompare computes the result from args and returns it as a Long.
 */
internal object CompareFunctionReference : (Ctx, Array<out Any?>, Int) -> Long {
    override operator fun invoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Long =
        with (ctx) { fnCompare(args, signatureIndex) }
}
