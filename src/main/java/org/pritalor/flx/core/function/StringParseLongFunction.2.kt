/*
 * Forwards each call to fnStringParseLong, passing along the context, arguments and signature
 * index unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object StringParseLongFunction {
    operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnStringParseLong(ctx, args, signatureIndex)
}
