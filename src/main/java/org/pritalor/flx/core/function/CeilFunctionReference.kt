/*
 * Exposes Ctx.fnCeil as a function object; invoke forwards args and signatureIndex with ctx as
 * receiver and returns the Double.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object CeilFunctionReference : (Ctx, Array<out Any?>, Int) -> Double {
    override operator fun invoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Double =
        with(ctx) { fnCeil(args, signatureIndex) }
}
