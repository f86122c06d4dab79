/*
 * Forwards each call to fnAnyIsNegative, passing the context, arguments and signature index
 * unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object AnyIsNegativeFunction {
    operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnAnyIsNegative(ctx, args, signatureIndex)
}
