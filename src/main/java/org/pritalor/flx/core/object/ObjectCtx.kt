/*
 * Context for code running inside an object instance: symbols typed as val or var properties are
 * read from and written to that instance, and all other symbols go to the base Ctx, built over the
 * parent's VM with the parent as its parent. Writes to val properties are silently dropped, and a
 * missing property of either kind raises its own undefined-property error.
 */
package org.pritalor.flx.core.`object`

import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.SymbolType
import org.pritalor.flx.core.error.UndefinedValPropertyException
import org.pritalor.flx.core.error.UndefinedVarPropertyException
import org.pritalor.flx.core.vm.Ctx

class ObjectCtx(parent: Ctx, private val objectInstance: ObjectInstance) : Ctx(parent.flxVm, parent) {

    /**
     * Lookup follows the symbol's type, not just its name, so a name that exists only as a var
     * still fails when the symbol is typed VAL_PROPERTY.
     */
    override fun get(symbol: Symbol): Any? {
        val name = symbol.name

        return when (symbol.type) {
            SymbolType.VAL_PROPERTY -> {
                val property = objectInstance.getValProperty(symbol.name)
                    ?: throw UndefinedValPropertyException(this, objectInstance, name)
                property.value
            }
            SymbolType.VAR_PROPERTY -> {
                val property = objectInstance.getVarProperty(symbol.name)
                    ?: throw UndefinedVarPropertyException(this, objectInstance, name)
                property.value
            }
            else -> super.get(symbol)
        }
    }

    /**
     * isArgValue is forwarded only for non-property symbols; property writes ignore it.
     */
    override fun set(symbol: Symbol, value: Any?, isArgValue: Boolean) {
        val name = symbol.name;

        when (symbol.type) {
            SymbolType.VAL_PROPERTY -> {
                // The properties defined by `val` are immutable
            }
            SymbolType.VAR_PROPERTY -> {
                val property = objectInstance.getVarProperty(name)
                    ?: throw UndefinedVarPropertyException(this, objectInstance, name)
                property.value = value
            }
            else -> super.set(symbol, value, isArgValue)
        }
    }
}
