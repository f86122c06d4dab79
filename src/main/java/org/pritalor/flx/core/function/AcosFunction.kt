/*
 * Wraps fnAcos as a callable object, and its result is typed as Double.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object AcosFunction : (Ctx, Array<Any>, Int) -> Double {
    override operator fun invoke(ctx: Ctx, args: Array<Any>, signatureIndex: Int) = fnAcos(ctx, args, signatureIndex)
}
