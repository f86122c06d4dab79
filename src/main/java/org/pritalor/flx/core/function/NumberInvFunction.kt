package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object NumberInvFunction : (Ctx, Array<Any?>, Int) -> Number? {

    /**
     * Same forwarding as BitNotFunction: it calls fnNumberInv and may return null.
     */
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Number? =
        fnNumberInv(ctx, args, signatureIndex)
}
