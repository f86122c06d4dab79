/*
 * Named code block whose display text is its name, with a rule for which names are acceptable.
 */
package com.miviza.model.program.component

import org.pritalor.api.extension.isValidIdentifier

class CodeComponent(name: String) : FormComponent<String?>(
    name
) {
    override fun getComponentName(): String =
        "Block"

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        return form!!
    }

    companion object {

        /**
         * Names shorter than two characters are rejected before the identifier check runs, so "x"
         * fails even if it is an identifier.
         */
        fun isValidName(name: String) = name.length >= 2 && name.isValidIdentifier
    }
}
