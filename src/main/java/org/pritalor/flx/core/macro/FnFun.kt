package org.pritalor.flx.core.macro

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.function.DefinedFunction
import org.pritalor.flx.core.type.impl.ImmutableArray
import org.pritalor.flx.core.vm.Ctx

/**
 * The parameter symbols of an args array, e.g. [a b].
 */
internal fun parameters(args: Any?): Array<Symbol> =
    (args as ImmutableArray).elements.map { it as Symbol }.toTypedArray()

/**
 * (fun name [args] body): a function named name, bound in the global ctx; returns the name.
 */
fun fnFun(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Symbol {
    val name = args[0] as Symbol

    DefinedFunction(name, parameters(args[1]), args[2] ?: Null)
    return name
}
