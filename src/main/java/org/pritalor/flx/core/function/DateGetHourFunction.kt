package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and position unchanged to fnDateGetHour; returns its Long.
 */
object DateGetHourFunction : (Ctx, Array<Any>, Int) -> Long {

    override fun invoke(ctx: Ctx, args: Array<Any>, position: Int): Long =
        fnDateGetHour(ctx, args, position)
}
