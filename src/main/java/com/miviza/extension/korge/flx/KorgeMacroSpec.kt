/*
 * Defines Korge macros as enum constants, each pairing a symbol with a Kotlin function, an output
 * type and its argument signatures. internSymbols binds every constant in the shared Flx context
 * under an interned MacroSymbol, and get finds a constant by name or symbol. When a macro runs,
 * call passes the constant and its arguments to Evaluator.evalFunction. Argument checks walk
 * signatureSpecs in declared order, so earlier signatures win.
 */
package com.miviza.extension.korge.flx

import com.miviza.R
import org.pritalor.flx.Flx
import org.pritalor.flx.core.Evaluator
import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.FunctionStyle
import org.pritalor.flx.core.Symbol
import org.pritalor.flx.core.error.ArgError
import org.pritalor.flx.core.error.InvalidNumberOfArgsException
import org.pritalor.flx.core.macro.MacroSymbol
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.signatures
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.vm.Ctx

/**
 * Each parameter fills the FunctionFormSpec property of the same name, and style defaults to
 * KOTLIN_FUNCTION.
 */
enum class KorgeMacroSpec(
    override val symbol: String,
    override val function: (Ctx, Array<Any?>, Int) -> Any?,
    override val outputType: FlxType,
    override val signatureSpecs: Array<SignatureSpec>,
    override val style: FunctionStyle = FunctionStyle.KOTLIN_FUNCTION,
    override val searchKeywords: String = ""
) : FunctionFormSpec {

    /**
     * Holds one signature, so KorgeComponentSearchEngine builds exactly one macro component for
     * it.
     */
    KORGE__BAR(
        symbol = ".bar",
        function = ::fnBar,
        outputType = CoreType.NULL,
        signatures {
            signature {
                description(R.string.desc_mqtt_connection__subscribe)
            }
        },
        searchKeywords = "Korge"
    );

    /**
     * The id is the constant name, such as "KORGE__BAR", which get compares against when an id is
     * given.
     */
    override val id: String get() = name

    override val functionName: Symbol
        get() = Flx.getSymbol(this)

    /**
     * Evaluating the spec returns the spec object itself and does not invoke its function.
     */
    override fun eval(ctx: Ctx): Any {
        return this
    }

    override fun isMacroSpec(): Boolean = true

    override fun call(ctx: Ctx, args: Array<Any?>): Any? = Evaluator.evalFunction(ctx, this, args)

    /**
     * Returns false when there are no signatures, or when every signature has an empty argSpecs.
     */
    override fun hasArgs(): Boolean = signatureSpecs.any { it.argSpecs.isNotEmpty() }

    /**
     * Returns the first signature that accepts argValues, or null when none does.
     */
    override fun checkArgs(argValues: Array<Any?>): SignatureSpec? {
        for (signatureSpec in signatureSpecs) {
            if (signatureSpec.checkArgs(argValues)) {
                return signatureSpec
            }
        }
        return null
    }

    /**
     * Only signatures whose argument count fits are asked for an error. If none returns one, the
     * method throws, taking expectedCount from the first signature, so an empty signatureSpecs
     * fails on the index instead.
     */
    override fun getArgError(ctx: Ctx, args: Array<Any?>): ArgError {
        for (signatureSpec in signatureSpecs) {
            if (signatureSpec.checkArgsCount(args)) {
                val error = signatureSpec.getArgError(args)
                if (error != null) {
                    return error
                }
            }
        }
        throw InvalidNumberOfArgsException(
            ctx = ctx,
            functionName = symbol,
            argsCount = args.size,
            expectedCount = signatureSpecs[0].argsCount
        )
    }

    companion object {

        /**
         * Until this runs, Flx.ctx holds no binding for these symbols, so they cannot resolve to a
         * spec.
         */
        fun internSymbols() {
            enumValues<KorgeMacroSpec>().forEach { functionSpec ->
                val symbol = Flx.internSymbol(
                    symbol = MacroSymbol(functionSpec)
                )
                Flx.ctx.set(symbol, functionSpec)
            }
        }

        /**
         * A non-null id takes precedence and symbol is then ignored: get(".bar") returns
         * KORGE__BAR, while get(".bar", "OTHER") returns null.
         */
        fun get(
            symbol: String,
            id: String? = null
        ): FunctionFormSpec? {
            return if (id != null) {
                enumValues<KorgeMacroSpec>().find { it.name == id }
            } else {
                enumValues<KorgeMacroSpec>().find { it.symbol == symbol }
            }
        }
    }
}
