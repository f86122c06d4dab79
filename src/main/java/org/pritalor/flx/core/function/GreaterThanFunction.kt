/*
 * Callable object that passes the context, arguments and signature index unchanged to
 * fnGreaterThan and returns the Boolean it gives.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object GreaterThanFunction : (Ctx, Array<Any?>, Int) -> Boolean {

    override fun invoke(
        ctx: Ctx,
        args: Array<Any?>,
        signatureIndex: Int
    ): Boolean {
        return fnGreaterThan(ctx, args, signatureIndex)
    }
}
