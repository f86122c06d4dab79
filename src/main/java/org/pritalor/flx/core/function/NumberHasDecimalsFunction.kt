/*
 * Wraps fnNumberHasDecimals; invoke returns its Boolean result for the same three arguments,
 * passed unchanged.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

/**
 * Reference to [fnNumberHasDecimals].
 */
internal object NumberHasDecimalsFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Boolean = fnNumberHasDecimals(ctx, args, signatureIndex)
}
