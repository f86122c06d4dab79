package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/*
*  Reference to `fnPrintln`
*/

object PrintlnFunction : (Ctx, Array<Any>, Int) -> Any {

    /**
     * Passes ctx, args and argCount through to fnPrintln unchanged.
     */
    override fun invoke(ctx: Ctx, args: Array<Any>, argCount: Int): Any {
        return fnPrintln(ctx, args, argCount)
    }
}
