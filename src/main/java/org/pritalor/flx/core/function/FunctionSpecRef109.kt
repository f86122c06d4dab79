/*
 * Passes context, arguments and signature index straight to fnNumberShl, returning its Long
 * result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FunctionSpecRef109 : (Ctx, Array<Any?>, Int) -> Long {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Long =
        fnNumberShl(ctx, args, signatureIndex)
}
