package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/*
*  Reference to `fnStringParseLong`
*/

object StringParseLongFunction : (Ctx, Array<Any>, Int) -> Any {

    /**
     * Passes ctx, args and signatureIndex through to fnStringParseLong unchanged.
     */
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Any {
        return fnStringParseLong(ctx, args, signatureIndex)
    }
}
