/*
 * Passes the call's argument array and signature index unchanged to ctx.fnStringTake and returns
 * the String it gives back.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FunctionSpec373 : Function3<Ctx, Array<Any>, Int, String> {
    override fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int): String = ctx.fnStringTake(args, signatureIndex)
}
