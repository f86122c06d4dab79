package org.pritalor.flx.core

import org.pritalor.flx.core.error.ArgError
import org.pritalor.flx.core.function.FunctionObject
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec
import org.pritalor.flx.core.vm.Ctx

/**
 * One built-in function or macro of a table (the core's FunctionSpec and MacroSpec, and the
 * extensions' specs): its symbol, the Kotlin function that runs it with (ctx, args,
 * signatureIndex), the signatures it accepts and how the editor shows it.
 */
interface FunctionFormSpec : FunctionObject {

    /**
     * The constant's name; with the symbol it picks the spec in the tables' get(symbol, id).
     */
    val id: String

    val symbol: String

    val function: (Ctx, Array<Any?>, Int) -> Any?

    val outputType: FlxType

    val signatureSpecs: Array<SignatureSpec>

    val style: FunctionStyle

    /**
     * Comma separated words the editor's search matches besides the symbol.
     */
    val searchKeywords: String

    /**
     * A deprecated spec still runs, but the editor offers no component for it.
     */
    val isDeprecated: Boolean
        get() = false

    val isKotlinStyleFunction: Boolean
        get() = style == FunctionStyle.KOTLIN_FUNCTION

    /**
     * A Kotlin-style signature with the receiver as its only argument reads as a property, e.g.
     * "string.length".
     */
    fun isGetterFunction(signatureSpec: SignatureSpec): Boolean =
        isKotlinStyleFunction && signatureSpec.argsCount == 1

    fun hasArgs(): Boolean

    /**
     * The first signature that accepts the values, or null.
     */
    fun checkArgs(argValues: Array<Any?>): SignatureSpec?

    /**
     * Why no signature accepts the values: the first bad argument of a signature whose count
     * fits; the table implementations throw InvalidNumberOfArgsException when no count fits.
     */
    fun getArgError(ctx: Ctx, args: Array<Any?>): ArgError?

    /**
     * A macro gets its arguments as unevaluated forms; a function gets their values.
     */
    fun isMacroSpec(): Boolean
}
