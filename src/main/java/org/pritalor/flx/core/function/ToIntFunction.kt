package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Delegates the whole call, including argCount, to fnAnyToInt with no checks here.
 */
internal object ToIntFunction : (Ctx, Array<Any?>, Int) -> Int {

    override fun invoke(ctx: Ctx, args: Array<Any?>, argCount: Int): Int =
        fnAnyToInt(ctx, args, argCount)
}
