/*
 * Exposes Ctx.fnStringChop as a function object returning String, forwarding args and
 * signatureIndex unchanged with ctx as the receiver.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object StringChopFunctionReference : (Ctx, Array<out Any?>, Int) -> String {

    /**
     * Ctx does the work.
     */
    override operator fun invoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String =
        with(ctx) { fnStringChop(args, signatureIndex) }
}
