/*
 * Defines Korge script functions as enum entries, each carrying a symbol, an implementation, an
 * output type and its accepted signatures. internSymbols binds every entry in the global Flx
 * context, and get finds entries by enum name or by symbol text. Calls go through
 * Evaluator.evalFunction with the entry itself, while checkArgs and getArgError pick or reject a
 * signature.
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
import org.pritalor.flx.core.function.FunctionSymbol
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.signatures
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.vm.Ctx

enum class KorgeFunctionSpec(
    override val symbol: String,
    override val function: (Ctx, Array<Any?>, Int) -> Any?,
    override val outputType: FlxType,
    override val signatureSpecs: Array<SignatureSpec>,
    override val style: FunctionStyle = FunctionStyle.KOTLIN_FUNCTION,
    override val searchKeywords: String = ""
) : FunctionFormSpec {

    /**
     * Binds the symbol to fnFoo, and its single signature sets only a description.
     */
    KORGE__FOO(
        symbol = ".topic",
        ::fnFoo,
        outputType = CoreType.NULL,
        signatureSpecs = signatures {
            signature {
                description(R.string.desc_mqtt_message_received__topic)
            }
        },
        searchKeywords = "Korge",
    );

    /**
     * This is the enum constant name, which is what get matches a non-null id against.
     */
    override val id: String
        get() = name

    override val functionName: Symbol
        get() = Flx.getSymbol(this)

    override fun call(
        ctx: Ctx,
        args: Array<Any?>
    ): Any? {
        return Evaluator.evalFunction(ctx, this, args)
    }

    override fun isMacroSpec(): Boolean = false

    /**
     * Returns true if at least one signature has argument specs.
     */
    override fun hasArgs(): Boolean = signatureSpecs.any { it.argSpecs.isNotEmpty() }

    /**
     * Signatures are tried in declaration order, so the first match wins. Null means no signature
     * accepted the arguments.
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
     * Only signatures whose argument count fits are asked for a specific error. If none reports
     * one, the exception cites the first signature's argsCount as the expected count.
     */
    override fun getArgError(ctx: Ctx, args: Array<Any?>): ArgError {

        for (signatureSpec in signatureSpecs) {
            if (signatureSpec.checkArgsCount(args)) {
                signatureSpec.getArgError(args)?.let { return it }
            }
        }
        throw InvalidNumberOfArgsException(
            ctx,
            this.symbol,
            args.size,
            signatureSpecs[0].argsCount
        )
    }

    /**
     * An entry evaluates to itself, so it acts as a function value.
     */
    override fun eval(ctx: Ctx): Any {
        return this
    }

    companion object {

        fun internSymbols() {
            values().forEach { spec ->
                val symbol = Flx.internSymbol(FunctionSymbol(spec))
                Flx.ctx.set(symbol, spec)
            }
        }

        /**
         * A non-null id wins and symbol is ignored. For example, get("x", "KORGE__FOO") still
         * returns KORGE__FOO.
         */
        fun get(symbol: String, id: String? = null): FunctionFormSpec? {
            return if (id != null) {
                values().firstOrNull { it.name == id }
            } else {
                values().firstOrNull { it.symbol == symbol }
            }
        }
    }
}
