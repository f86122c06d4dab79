/*
 * Passes the context, argument array and signature index to fnStringCharAt and returns its Char
 * result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FunctionSpec439 : Function3<Ctx, Array<Any?>, Int, Char> {
    override fun invoke(ctx: Ctx, arg: Array<Any?>, signatureIndex: Int): Char =
        fnStringCharAt(ctx, arg, signatureIndex)
}
