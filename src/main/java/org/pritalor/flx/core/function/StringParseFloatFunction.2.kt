/*
 * Forwards each call to fnStringParseFloat, passing along the context, arguments and signature
 * index unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object StringParseFloatFunction {
    operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnStringParseFloat(ctx, args, signatureIndex)
}
