/*
 * Describes a symbol value as a component and provides a character-level name check built on the
 * parser's token rules.
 */
package com.miviza.model.program.component

import com.miviza.R
import org.pritalor.flx.core.parser.TokenChar

class SymbolComponent(
    override val form: String
) : ValueComponent<String>(form) {

    override fun getComponentName(): String =
        "Symbol"

    override val componentDescription: Int
        get() = R.string.text_component_description_symbol

    companion object {
        /**
         * The first character must pass the begin-char test and every later one the symbol-char
         * test. The blank check runs first, so name[0] exists.
         */
        fun isValidName(name: String): Boolean {
            if (name.isBlank()) {
                return false
            }

            if (TokenChar.isSymbolBeginChar(name[0]).not()) {
                return false
            }

            for (i in 1 until name.length) {
                if (TokenChar.isSymbolChar(name[i]).not()) {
                    return false
                }
            }

            return true
        }
    }

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean,
    ): String {
        // Unlike the other components, the label is separated by a space, not a colon, e.g. Symbol
        // foo.
        return if (isLabelDisplayed) {
            "${getComponentName()} $form"
        } else {
            form
        }
    }
}
