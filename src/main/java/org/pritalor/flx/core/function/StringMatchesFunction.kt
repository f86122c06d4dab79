/*
 * Forwards each call to fnStringMatches, passing the context, arguments and signature index
 * unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object StringMatchesFunction {
    operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnStringMatches(ctx, args, signatureIndex)
}
