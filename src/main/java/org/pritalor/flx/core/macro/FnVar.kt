package org.pritalor.flx.core.macro

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.vm.Ctx

/**
 * (var symbol value?): defines symbol in ctx as a variable, with the value of the form or Null,
 * which it returns.
 */
fun fnVar(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {
    val value = if (args.size > 1) args[1].eval(ctx) else Null

    ctx.defineVar(args[0] as Symbol, value)
    return value
}
