package org.pritalor.flx

import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.Keyword
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.function.FunctionSpec
import org.pritalor.flx.core.function.FunctionSymbol
import org.pritalor.flx.core.logger.Logger
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.macro.MacroSymbol
import org.pritalor.flx.core.vm.Ctx

/**
 * The runtime's globals: the global ctx, the symbols of the built-ins (each name and each spec
 * has one symbol), the keywords and the log. The core's built-ins are interned at start; the
 * extensions intern theirs when they start.
 */
object Flx {

    private val symbols = mutableMapOf<String, Symbol>()
    private val specSymbols = mutableMapOf<FunctionFormSpec, Symbol>()
    private val keywords = mutableMapOf<String, Keyword>()

    var ctx: Ctx = Ctx(null, null)

    val logger = Logger()

    init {
        MacroSpec.internSymbols()
        FunctionSpec.internSymbols()
    }

    /**
     * Registers a built-in's symbol; the symbol already registered for its spec wins. The first
     * symbol of a name is the one the name gives.
     */
    fun internSymbol(symbol: Symbol): Symbol {
        val spec = (symbol as? FunctionSymbol)?.functionSpec ?: (symbol as? MacroSymbol)?.macroSpec
        val interned = spec?.let { specSymbols.getOrPut(it) { symbol } } ?: symbol

        symbols.putIfAbsent(interned.name, interned)
        return interned
    }

    /**
     * The symbol of a built-in of that name, or a new plain symbol.
     */
    fun getSymbol(name: String): Symbol = symbols[name] ?: Symbol(name)

    /**
     * The symbol of the spec, interned on first use.
     */
    fun getSymbol(spec: FunctionFormSpec): Symbol =
        specSymbols[spec] ?: internSymbol(if (spec.isMacroSpec()) MacroSymbol(spec) else FunctionSymbol(spec))

    fun getKeyword(name: String): Keyword = keywords.getOrPut(name) { Keyword(name) }

    /**
     * Clears the log before a new run.
     */
    fun reset() {
        logger.clearLog()
    }
}
