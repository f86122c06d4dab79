package org.pritalor.flx.core.macro

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.vm.Ctx

/**
 * (val symbol value): defines symbol in ctx as the value of the form, which it returns.
 */
fun fnVal(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {
    val value = args[1].eval(ctx)

    ctx.defineVal(args[0] as Symbol, value)
    return value
}
