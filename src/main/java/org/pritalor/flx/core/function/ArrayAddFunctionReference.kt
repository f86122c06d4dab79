/*
 * Exposes Ctx.fnArrayAdd as a function object: invoke calls it with ctx as receiver, passing args
 * and signatureIndex through, and returns its Boolean.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object ArrayAddFunctionReference : (Ctx, Array<out Any?>, Int) -> Boolean {
    override operator fun invoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
            with(ctx) { fnArrayAdd(args, signatureIndex) }
}
