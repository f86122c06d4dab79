/*
 * Forwards each call to fnStringParseInt, passing the context, arguments and signature index
 * unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object StringParseIntFunction {
    operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnStringParseInt(ctx, args, signatureIndex)
}
