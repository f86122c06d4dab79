/*
 * Registers the MQTT script functions with the interpreter as macro specs, with one enum entry per
 * script symbol. Each entry pairs a symbol with its Kotlin handler, output type, argument
 * signatures and call style. internSymbols must run before scripts can resolve those symbols, and
 * the companion get finds an entry by enum name or by symbol. When a call is made, checkArgs
 * chooses a matching signature, and getArgError reports why none matched.
 */
package com.miviza.extension.mqtt.flx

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
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.type.nearestArgsCount
import org.pritalor.flx.core.vm.Ctx

enum class MqttMacroSpec(
    override val symbol: String,
    override val function: (Ctx, Array<Any?>, Int) -> Any?,
    override val outputType: FlxType,
    override val signatureSpecs: Array<SignatureSpec>,
    override val style: FunctionStyle = FunctionStyle.LISP_FUNCTION,
    override val searchKeywords: String = ""
) : FunctionFormSpec {

    /**
     * The connection comes first, then the callback, then any number of topics as varargs. This
     * entry uses the Kotlin function style, while the entry below keeps the default Lisp style.
     */
    MQTT_CONNECTION__SUBSCRIBE(
        symbol = ".subscribe",
        function = ::fnMqttConnectionSubscribe,
        outputType = CoreType.NULL,
        signatureSpecs = signatures {
            signature {
                description(com.miviza.R.string.desc_mqtt_connection__subscribe)
                arg(CoreType.ANY, "mqttConnection")
                arg(CoreType.ANY, "callback")
                arg(CoreType.ANY, "topic*", ArgModifier.VARARG)
            }
        },
        style = FunctionStyle.KOTLIN_FUNCTION,
        searchKeywords = "MQTT,topic"
    ),

    /**
     * Takes exactly three arguments with no varargs, so any other count fails the count check in
     * getArgError.
     */
    MQTT_CONNECT(
        symbol = "MQTT.connect",
        function = ::fnMqttConnect,
        outputType = CoreType.NULL,
        signatureSpecs = signatures {
            signature {
                description(com.miviza.R.string.desc_mqtt_connect)
                arg(CoreType.ANY, "brokerAddress")
                arg(CoreType.ANY, "clientId")
                arg(CoreType.ANY, "callback")
            }
        },
        searchKeywords = "MQTT,topic"
    );

    /**
     * The id is the enum constant name, for example "MQTT_CONNECT", which is what get compares
     * when an id is given.
     */
    override val id: String
        get() = name

    override val functionName: Symbol
        get() = Flx.getSymbol(this)

    override fun call(ctx: Ctx, args: Array<Any?>): Any? = Evaluator.evalFunction(ctx, this, args)

    /**
     * Both entries declare arguments, so this is true for each of them.
     */
    override fun hasArgs(): Boolean = signatureSpecs.any { it.argSpecs.isNotEmpty() }

    /**
     * @param argValues an array of arguments as [Any] objects
     * @return the first signature that accepts the given values as correct, or `null` if none does.
     */
    override fun checkArgs(argValues: Array<Any?>): SignatureSpec? =
        signatureSpecs.firstOrNull { it.checkArgs(argValues) }


    /**
     * Only signatures whose argument count fits are type-checked, and the first error wins. If
     * none yields an error, a count error quoting the nearest count a signature takes is thrown.
     */
    override fun getArgError(ctx: Ctx, args: Array<Any?>): ArgError? {
        // Signatures are tried in declaration order. Signatures whose count does not fit are
        // skipped without being type-checked.
        signatureSpecs.forEach {
            if (it.checkArgsCount(args)) {
                val error = it.getArgError(args)
                if (error != null) {
                    return error
                }
            }
        }

        // This is also reached when every fitting signature type-checks cleanly. The method
        // therefore never returns null: it returns the first error or throws.
        throw InvalidNumberOfArgsException(
            ctx,
            symbol,
            args.size,
            signatureSpecs.nearestArgsCount(args.size)
        )
    }

    /**
     * Evaluating the spec yields the spec itself, so a script value bound to the symbol is the
     * callable spec.
     */
    override fun eval(ctx: Ctx): Any = this

    override fun isMacroSpec(): Boolean = true

    companion object {

        /**
         * Interns one MacroSymbol per entry and binds it in the global Flx.ctx to that entry.
         * Symbol lookups in scripts depend on this binding.
         */
        fun internSymbols() {
            entries.forEach {
                Flx.internSymbol(MacroSymbol(it)).also { symbol ->
                    Flx.ctx.set(symbol, it)
                }
            }
        }

        /**
         * A non-null id takes priority and the symbol is then ignored. For example, get("x",
         * "MQTT_CONNECT") returns MQTT_CONNECT, and an unmatched id returns null without falling
         * back to the symbol.
         */
        operator fun get(symbol: String, id: String? = null): FunctionFormSpec? {
            if (id != null) {
                entries.forEach {
                    if (it.name == id) {
                        return it
                    }
                }
            } else {
                entries.forEach {
                    if (it.symbol == symbol) {
                        return it
                    }
                }
            }

            return null
        }
    }
}
