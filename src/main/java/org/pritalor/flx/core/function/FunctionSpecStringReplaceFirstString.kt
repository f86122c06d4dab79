package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes ctx, args and signatureIndex unchanged to fnStringReplaceFirstString and returns its String.
 */
internal object FunctionSpecStringReplaceFirstString : (Ctx, Array<Any>, Int) -> String {
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): String =
        fnStringReplaceFirstString(ctx, args, signatureIndex)
}
