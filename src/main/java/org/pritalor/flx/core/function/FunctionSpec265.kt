/*
 * Forwards the context, argument array and signature index unchanged to fnNumberIsOdd and returns
 * its Boolean result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FunctionSpec265 : (Ctx, Array<out Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) = fnNumberIsOdd(ctx, args, signatureIndex)
}
