/*
 * Shared base for components built from a function-like spec plus one of its signatures. The spec
 * supplies the symbol, output type and search keywords. The signature supplies the argument count,
 * names and types, which getDisplayText and the arg accessors read by index from 0 up to argsCount
 * - 1.
 */
package com.miviza.model.program.component

import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.type.FlxType
import org.pritalor.flx.core.type.SignatureSpec

abstract class FunctionFormComponent<T : FunctionFormSpec>(
    val spec: T,
    val signatureSpec: SignatureSpec
) : FormComponent<T>(spec) {

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        val symbol = form!!.symbol
        val argsCount = argsCount

        val builder = StringBuilder()

        // Each argument is preceded by a space. For symbol f with args a and b the result is "(f a
        // b)". With types shown, each argument becomes name:typeName and the output type name
        // follows after ⇨.
        repeat(argsCount) {
            builder.append(' ')
            builder.append(signatureSpec.getArgName(it))

            if (isTypeDisplayed) {
                builder.append(":")
                builder.append(signatureSpec.getArgType(it).typeName)
            }
        }

        val argsDisplayed = builder.toString()

        return if (isTypeDisplayed) {
            val outputTypeName = form!!.outputType.typeName
            "($symbol$argsDisplayed) ⇨ $outputTypeName"
        } else {
            "($symbol$argsDisplayed)"
        }
    }

    val symbol: String get() = spec.symbol

    /**
     * The symbol always leads the comma-separated string; when the spec's keywords are empty, the
     * symbol alone is returned.
     */
    val searchKeywords: String get() {
        val keywords = spec.searchKeywords
        return if (keywords.isNotEmpty()) "${spec.symbol},$keywords" else spec.symbol
    }

    val argsCount: Int get() = signatureSpec.argsCount

    val signatureIndex: Int get() = signatureSpec.index

    open fun isMacroComponent(): Boolean = false

    fun getArgName(index: Int): String {
        return signatureSpec.getArgName(index)
    }

    fun getArgType(index: Int): FlxType {
        return signatureSpec.getArgType(index)
    }

    fun getArgTypeName(index: Int): String {
        return signatureSpec.getArgType(index).typeName
    }
}
