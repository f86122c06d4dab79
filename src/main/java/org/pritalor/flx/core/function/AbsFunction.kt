/*
 * Wraps fnAbs as a callable object, forwarding ctx, args and signatureIndex unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object AbsFunction : (Ctx, Array<Any>, Int) -> Number {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) = fnAbs(ctx, args, signatureIndex)
}
