/*
 * Declares the Android HTTP and IFTTT request functions for the Flx interpreter as an enum of
 * function specs. Each constant binds a script symbol to a native function, gives the output type
 * REQUEST, and lists one or more accepted signatures. Invocation goes through
 * Evaluator.evalFunction. Argument checking tries the signatures in their declared order. The
 * companion's internSymbols binds every constant into the global Flx context, and get looks a
 * constant up by enum name or by script symbol.
 */
package com.miviza.extension.android.flx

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
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.type.nearestArgsCount
import org.pritalor.flx.core.vm.Ctx

/**
 * Each constant is its own spec value, so identity comparisons and the get lookups rely on these
 * single instances.
 */
enum class AndroidMacroSpec(
        override val symbol: String,
        override val function: Function3<Ctx, Array<Any?>, Int, Any?>,
        override val outputType: FlxType,
        override val signatureSpecs: Array<SignatureSpec>,
        override val style: FunctionStyle = FunctionStyle.LISP_FUNCTION,
        override val searchKeywords: String = ""
) : FunctionFormSpec {

    /**
     * Accepts two or three arguments, and the optional third is a map of parameters. The HEAD,
     * POST and PUT constants below repeat this same shape.
     */
    HTTP_DELETE("Http.DELETE", ::fnHttpDELETE, AndroidType.REQUEST,
            signatures {
                signature {
                    description(R.string.desc_http_delete_0)
                    arg(CoreType.STRING, "url")
                    arg(CoreType.ANY, "callback")
                }
                signature {
                    description(R.string.desc_http_delete_1)
                    arg(CoreType.STRING, "url")
                    arg(CoreType.ANY, "callback")
                    arg(CoreType.MAP, "parameters")
                }
            }
    ),

    /**
     * Unlike the other HTTP constants, url is typed ANY here, so signature checks accept a url of
     * any type.
     */
    HTTP_GET("Http.GET", ::fnHttpGET, AndroidType.REQUEST,
            signatures {
                signature {
                    description(R.string.desc_http__get_0)
                    arg(CoreType.ANY, "url")
                    arg(CoreType.ANY, "callback")
                }
                signature {
                    description(R.string.desc_http__get_1)
                    arg(CoreType.ANY, "url")
                    arg(CoreType.ANY, "callback")
                    arg(CoreType.MAP, "parameters")
                }
            }
    ),

    HTTP_HEAD("Http.HEAD", ::fnHttpHEAD, AndroidType.REQUEST,
            signatures {
                signature {
                    description(R.string.desc_http_head_0)
                    arg(CoreType.STRING, "url")
                    arg(CoreType.ANY, "callback")
                }
                signature {
                    description(R.string.desc_http_head_1)
                    arg(CoreType.STRING, "url")
                    arg(CoreType.ANY, "callback")
                    arg(CoreType.MAP, "parameters")
                }
            }
    ),

    HTTP_POST("Http.POST", ::fnHttpPOST, AndroidType.REQUEST,
            signatures {
                signature {
                    description(R.string.desc_http_post_0)
                    arg(CoreType.STRING, "url")
                    arg(CoreType.ANY, "callback")
                }
                signature {
                    description(R.string.desc_http_post_1)
                    arg(CoreType.STRING, "url")
                    arg(CoreType.ANY, "callback")
                    arg(CoreType.MAP, "parameters")
                }
            }
    ),

    HTTP_PUT("Http.PUT", ::fnHttpPUT, AndroidType.REQUEST,
            signatures {
                signature {
                    description(R.string.desc_http_put_0)
                    arg(CoreType.STRING, "url")
                    arg(CoreType.ANY, "callback")
                }
                signature {
                    description(R.string.desc_http_put_1)
                    arg(CoreType.STRING, "url")
                    arg(CoreType.ANY, "callback")
                    arg(CoreType.MAP, "parameters")
                }
            }
    ),

    /**
     * A single signature with three fixed arguments followed by the vararg, so a call with three
     * or more arguments can match.
     */
    IFTTT_TRIGGER("IFTTT.trigger", ::fnIftttTrigger, AndroidType.REQUEST,
            signatures {
                signature {
                    description(R.string.desc_ifttt_trigger)
                    arg(CoreType.ANY, "event")
                    arg(CoreType.ANY, "key")
                    arg(CoreType.ANY, "callback")
                    arg(CoreType.ANY, "value*", ArgModifier.VARARG)
                }
            }
    );

    /**
     * Equals the enum constant name, such as "HTTP_GET". This is the value get compares against
     * when it is given an id.
     */
    override val id: String
        get() = this.name

    /**
     * Resolved through Flx on every access rather than being stored in the constant.
     */
    override val functionName: Symbol
        get() = Flx.getSymbol(this)

    override fun call(ctx: Ctx, args: Array<Any?>): Any? {
        return Evaluator.evalFunction(ctx, this, args)
    }

    /**
     * Returns true as soon as any signature declares an argument. Every constant here declares at
     * least two, so each one returns true.
     */
    override fun hasArgs(): Boolean {
        signatureSpecs.forEach {
            if (it.argSpecs.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the first signature that accepts the values, or null if none does. For HTTP_PUT,
     * ("u", cb) matches the first signature and ("u", cb, map) matches the second.
     */
    override fun checkArgs(argValues: Array<Any?>): SignatureSpec? {
        signatureSpecs.forEach {
            if (it.checkArgs(argValues)) {
                return it
            }
        }

        return null
    }

    /**
     * Only signatures whose argument count fits are asked for an error, and the first non-null
     * error is returned. For example, HTTP_GET called with four arguments fits neither signature
     * and falls through to the throw.
     */
    override fun getArgError(ctx: Ctx, args: Array<Any?>): ArgError? {

        signatureSpecs.forEach {
            if (it.checkArgsCount(args)) {
                val argError = it.getArgError(args)
                if (argError != null) {
                    return argError
                }
            }
        }

        // Reached when no signature with a matching argument count reports an error. The expected
        // count in the exception is the nearest count that a signature accepts.
        throw InvalidNumberOfArgsException(ctx, symbol, args.size, signatureSpecs.nearestArgsCount(args.size))
    }

    /**
     * A spec evaluates to itself, so a bound symbol yields the spec object.
     */
    override fun eval(ctx: Ctx): Any? {
        return this
    }

    override fun isMacroSpec(): Boolean {
        return true
    }

    companion object {

        /**
         * Wraps each constant in a MacroSymbol and interns it, then binds that symbol to the
         * constant in the global context.
         */
        fun internSymbols() {
            values().forEach {
                val symbol = Flx.internSymbol(MacroSymbol(it))
                Flx.ctx.set(symbol, it)
            }
        }

        /**
         * When id is non-null, symbol is ignored and only enum names are compared. So get("x",
         * "HTTP_PUT") returns HTTP_PUT, while get("Http.GET") returns HTTP_GET. Either path
         * returns null when nothing matches.
         */
        fun get(symbol: String, id: String? = null): FunctionFormSpec? {
            if (id != null) {
                values().forEach {
                    if (it.name == id) {
                        return it
                    }
                }
            } else {
                values().forEach {
                    if (it.symbol == symbol) {
                        return it
                    }
                }
            }

            return null
        }
    }
}
