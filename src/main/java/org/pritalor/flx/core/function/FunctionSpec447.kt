/*
 * Passes the context, arguments and signature index to fnStringParseByte; the result is typed
 * Any?, so it may be null.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

internal object FunctionSpec447 : Function3<Ctx, Array<Any?>, Int, Any?> {
    override fun invoke(ctx: Ctx, arg: Array<Any?>, signatureIndex: Int): Any? =
        fnStringParseByte(ctx, arg, signatureIndex)
}
