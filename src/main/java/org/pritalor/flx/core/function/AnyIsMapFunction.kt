/*
 * Forwards each call to fnAnyIsMap, passing the context, arguments and signature index unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object AnyIsMapFunction {
    operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnAnyIsMap(ctx, args, signatureIndex)
}
