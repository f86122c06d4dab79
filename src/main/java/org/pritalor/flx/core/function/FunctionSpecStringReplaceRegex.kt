package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes ctx, args and signatureIndex unchanged to fnStringReplaceRegex and returns its String.
 */
internal object FunctionSpecStringReplaceRegex : (Ctx, Array<Any>, Int) -> String {

    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): String =
        fnStringReplaceRegex(ctx, args, signatureIndex)
}
