/*
 * Forwards the context, argument array and signature index unchanged to fnSequenceGet and returns
 * its result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FunctionSpec263 : (Ctx, Array<out Any?>, Int) -> Any? {
    override fun invoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) = fnSequenceGet(ctx, args, signatureIndex)
}
