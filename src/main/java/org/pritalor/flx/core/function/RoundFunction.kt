/*
 * Returns fnRound's Double result, passing ctx, args and signatureIndex through unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object RoundFunction : (Ctx, Array<Any?>, Int) -> Double {
    override operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnRound(ctx, args, signatureIndex)
}
