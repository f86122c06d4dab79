package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/*
*  Reference to `fnPrint`
*/

object PrintFunction : (Ctx, Array<Any>, Int) -> Any {

    /**
     * Passes ctx, args and signatureIndex through to fnPrint unchanged.
     */
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Any {
        return fnPrint(ctx, args, signatureIndex)
    }
}
