/*
 * Passes the call's argument array and signature index unchanged to ctx.fnAnyIsSymbol and returns
 * the Boolean it gives back.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FunctionSpec369 : Function3<Ctx, Array<Any>, Int, Boolean> {
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): Boolean = ctx.fnAnyIsSymbol(args, signatureIndex)
}
