package org.pritalor.flx.core.macro

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.`object`.ObjectMethod
import org.pritalor.flx.core.vm.Ctx

/**
 * (method name [args] body): a method named name, bound in the global ctx, that runs body in the
 * object given as its first argument; returns the name.
 */
fun fnMethod(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Symbol {
    val name = args[0] as Symbol

    ObjectMethod(name, parameters(args[1]), args[2] ?: Null)
    return name
}
