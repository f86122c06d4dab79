/*
 * Passes the context, argument array and signature index to fnNumberIsPositive and returns its
 * Boolean result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FunctionSpec441 : Function3<Ctx, Array<Any?>, Int, Boolean> {
    override fun invoke(ctx: Ctx, arg: Array<Any?>, signatureIndex: Int): Boolean =
        fnNumberIsPositive(ctx, arg, signatureIndex)
}
