/*
 * Reports an argument of the wrong type, giving the callee symbol, parameter name, index and the
 * offending class. Each secondary constructor looks up the symbol with Flx.getSymbol and copies
 * the index and name from an ArgError.
 */
package org.pritalor.flx.core.error

import kotlin.reflect.KClass

import org.pritalor.flx.Flx
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.function.FunctionSpec
import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.vm.Ctx

class InvalidArgTypeException(
    ctx: Ctx,
    private val functionName: Symbol,
    private val argIndex: Int,
    private val argName: String,
    private val wrongArgType: KClass<out Any>
) : FlxException(ctx) {

    /**
     * Takes the wrong type explicitly instead of using ArgError.actualType, and casts the
     * FunctionSpec to FunctionFormSpec for the symbol lookup.
     */
    constructor(
        ctx: Ctx,
        functionSpec: FunctionSpec,
        argError: ArgError,
        wrongArgType: KClass<out Any>
    ) : this(
        ctx = ctx,
        functionName = Flx.getSymbol(functionSpec as FunctionFormSpec),
        argIndex = argError.argIndex,
        argName = argError.argName,
        wrongArgType = wrongArgType
    )

    constructor(
        ctx: Ctx,
        functionSpec: FunctionFormSpec,
        argError: ArgError
    ) : this(
        ctx = ctx,
        functionName = Flx.getSymbol(functionSpec),
        argIndex = argError.argIndex,
        argName = argError.argName,
        wrongArgType = argError.actualType
    )

    constructor(
        ctx: Ctx,
        macroSpec: MacroSpec,
        argError: ArgError
    ) : this(
        ctx = ctx,
        functionName = Flx.getSymbol(macroSpec),
        argIndex = argError.argIndex,
        argName = argError.argName,
        wrongArgType = argError.actualType
    )

    /**
     * Only the simple class name of the wrong type is shown.
     */
    override val message: String
        get() = "Function '$functionName' received an invalid value of type '${wrongArgType.simpleName}' for parameter '$argName' at parameter index $argIndex."
}
