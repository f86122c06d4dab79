package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards the argument array and its count unchanged to fnNumberIsOdd.
 */
object NumberIsOddRef : (Ctx, Array<Any?>, Int) -> Boolean {

    override fun invoke(ctx: Ctx, args: Array<Any?>, count: Int): Boolean = fnNumberIsOdd(ctx, args, count)
}
