package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FunctionSpecRef105 : (Ctx, Array<Any?>, Int) -> Number? {

    /**
     * Same forwarding as FunctionSpecRef103: it calls fnNumberInv and may return null.
     */
    override fun invoke(ctx: Ctx, args: Array<Any?>, argCount: Int): Number? =
        fnNumberInv(ctx, args, argCount)
}
