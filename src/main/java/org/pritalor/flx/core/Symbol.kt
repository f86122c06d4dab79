/*
 * A named variable whose value is read from and written to the context, keyed by the symbol
 * itself. Equality and hashing use only the class and the name, so equal-named symbols of the same
 * class act as the same key.
 */
package org.pritalor.flx.core

import org.pritalor.flx.core.macro.LazyForm
import org.pritalor.flx.core.vm.Ctx

open class Symbol(val name: String) : EvaluableObject(), Variable {

    var uid = 0
    var type = SymbolType.SYMBOL

    override fun get(ctx: Ctx): Any? = ctx[this]

    override fun set(ctx: Ctx, value: Any) {
        ctx.set(this, value)
    }

    /**
     * A lazy form bound to the symbol is computed here, where its value is used, once.
     */
    override fun eval(ctx: Ctx): Any? = ctx[this].let { if (it is LazyForm) it.eval(ctx) else it }

    override fun isSymbol(): Boolean = true

    override fun toString(): String = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the classes must match exactly, a subclass instance never equals a plain Symbol
        // with the same name.
        if (javaClass != other?.javaClass) return false

        other as Symbol

        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
