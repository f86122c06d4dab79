/*
 * Callable object that passes the context, arguments and signature index unchanged to fnInvoke and
 * returns its result.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object InvokeFunction : (Ctx, Array<Any?>, Int) -> Any? {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Any? {
        return fnInvoke(ctx, args, signatureIndex)
    }
}
