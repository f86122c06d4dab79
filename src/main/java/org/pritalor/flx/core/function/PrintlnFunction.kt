package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/*
*  Reference to `fnPrintln`
*/

object PrintlnFunction : (Ctx, Array<Any>, Int) -> Any {

    /**
     * Passes ctx, args and signatureIndex through to fnPrintln unchanged.
     */
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Any {
        return fnPrintln(ctx, args, signatureIndex)
    }
}
