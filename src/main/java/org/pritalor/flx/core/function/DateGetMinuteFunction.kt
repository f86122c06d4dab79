package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and position unchanged to fnDateGetMinute; returns its Long.
 */
object DateGetMinuteFunction : (Ctx, Array<Any>, Int) -> Long {

    override fun invoke(ctx: Ctx, args: Array<Any>, position: Int): Long =
        fnDateGetMinute(ctx, args, position)
}
