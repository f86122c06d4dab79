package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and position unchanged to fnDateGetSecond; returns its Long.
 */
object DateGetSecondFunction : (Ctx, Array<Any>, Int) -> Long {

    override fun invoke(ctx: Ctx, args: Array<Any>, position: Int): Long =
        fnDateGetSecond(ctx, args, position)
}
