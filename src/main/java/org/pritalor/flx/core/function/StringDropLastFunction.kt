package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Forwards ctx, args and position unchanged to fnStringDropLast; returns its String.
 */
object StringDropLastFunction : (Ctx, Array<Any>, Int) -> String {

    override fun invoke(ctx: Ctx, args: Array<Any>, position: Int): String =
        fnStringDropLast(ctx, args, position)
}
