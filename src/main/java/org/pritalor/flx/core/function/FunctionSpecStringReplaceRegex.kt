package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes ctx, args and pos unchanged to fnStringReplaceRegex and returns its String.
 */
internal object FunctionSpecStringReplaceRegex : (Ctx, Array<Any>, Int) -> String {

    override fun invoke(ctx: Ctx, args: Array<Any>, pos: Int): String =
        fnStringReplaceRegex(ctx, args, pos)
}
