/*
 * Forwards context, arguments and the chosen signature index to fnStringContains and returns its
 * Boolean result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringContainsFunction : Function3<Ctx, Array<Any?>, Int, Boolean> {
    override operator fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int) = fnStringContains(ctx, args, signatureIndex)
}
