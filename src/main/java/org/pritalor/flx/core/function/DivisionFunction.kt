/*
 * Callable object that passes the context, arguments and signature index unchanged to fnDivision
 * and returns its Number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.vm.Ctx

object DivisionFunction : (Ctx, Array<Any?>, Int) -> Number {

    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Number {
        return fnDivision(ctx, args, signatureIndex)
    }
}
