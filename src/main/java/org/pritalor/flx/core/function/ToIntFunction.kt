package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Delegates the whole call, including signatureIndex, to fnAnyToInt with no checks here.
 */
internal object ToIntFunction : (Ctx, Array<Any?>, Int) -> Int {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Int =
        fnAnyToInt(ctx, args, signatureIndex)
}
