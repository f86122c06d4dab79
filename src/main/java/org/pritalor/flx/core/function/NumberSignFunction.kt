/*
 * Returns fnNumberSign's Long result, passing ctx, args and signatureIndex through unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object NumberSignFunction : (Ctx, Array<Any?>, Int) -> Long {
    override operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnNumberSign(ctx, args, signatureIndex)
}
