/*
 * Reports an invalid argument value, giving the callee symbol, parameter name, index and a
 * free-text description. The secondary constructor resolves the callee from a MacroSpec through
 * Flx.getSymbol and copies the index and name from an ArgError.
 */
package org.pritalor.flx.core.error

import org.pritalor.flx.Flx
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.function.FunctionSymbol
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.macro.MacroSymbol
import org.pritalor.flx.core.vm.Ctx

class InvalidArgException(
    ctx: Ctx,
    private val functionName: Symbol,
    private val argIndex: Int,
    private val argName: String,
    private val description: String
) : FlxException(ctx) {

    constructor(
        ctx: Ctx,
        macroSpec: MacroSpec,
        argError: ArgError,
        description: String
    ) : this(
        ctx = ctx,
        functionName = Flx.getSymbol(macroSpec),
        argIndex = argError.argIndex,
        argName = argError.argName,
        description = description
    )

    override val message: String
        get() {
            // The wording depends on whether the symbol is a FunctionSymbol or a MacroSymbol. Any
            // other symbol type makes reading the message throw IllegalStateException.
            return when (functionName) {
                is FunctionSymbol -> {
                    "Function '$functionName' received an invalid arg value for parameter '$argName' at index $argIndex: $description."
                }
                is MacroSymbol -> {
                    "Macro '$functionName' received an invalid arg value for parameter '$argName' at index $argIndex: $description."
                }
                else -> throw IllegalStateException()
            }
        }
}
