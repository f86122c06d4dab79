package org.pritalor.flx.core.macro

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.vm.Ctx

/**
 * (= variable value): sets variable where it is defined to the value of the form, which it
 * returns; a val throws ImmutableSymbolException.
 */
fun fnAssign(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Any {
    val value = args[1].eval(ctx)

    ctx.set(args[0] as Symbol, value)
    return value
}
