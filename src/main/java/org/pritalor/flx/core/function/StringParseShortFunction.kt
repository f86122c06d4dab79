package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/*
*  Reference to `fnStringParseShort`
*/

object StringParseShortFunction : (Ctx, Array<Any>, Int) -> Any {

    /**
     * Passes ctx, args and signatureIndex through to fnStringParseShort unchanged.
     */
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Any {
        return fnStringParseShort(ctx, args, signatureIndex)
    }
}
