/*
 * Exposes Ctx.fnConj as a function object; invoke forwards args and signatureIndex with ctx as
 * receiver and returns the nullable result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object ConjFunctionReference : (Ctx, Array<out Any?>, Int) -> Any? {
    override operator fun invoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any? =
        with(ctx) { fnConj(args, signatureIndex) }
}
