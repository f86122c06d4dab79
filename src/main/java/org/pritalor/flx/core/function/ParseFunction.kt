package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/*
*  Reference to `fnParse`
*/

object ParseFunction : (Ctx, Array<Any>, Int) -> Any {
    /**
     * Passes ctx, args and signatureIndex through to fnParse unchanged.
     */
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Any {
        return fnParse(ctx, args, signatureIndex)
    }
}
