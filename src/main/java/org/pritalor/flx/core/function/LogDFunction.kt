/*
 * Passes ctx, args and signatureIndex to fnLogD unchanged and returns its result, typed as the
 * language's Null.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

/**
 * Reference to [fnLogD].
 */
internal object LogDFunction : (Ctx, Array<Any?>, Int) -> Null {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Null = fnLogD(ctx, args, signatureIndex)
}
