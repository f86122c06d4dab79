package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and position unchanged to fnDateGetMillisecond; returns its Long.
 */
object DateGetMillisecondFunction : (Ctx, Array<Any>, Int) -> Long {

    override fun invoke(ctx: Ctx, args: Array<Any>, position: Int): Long =
        fnDateGetMillisecond(ctx, args, position)
}
