/*
 * Holds a Char and displays it prefixed with a backslash, optionally preceded by the type label.
 */
package com.miviza.model.program.component

import com.miviza.R

class CharComponent(value: Char) : ValueComponent<Char>(value) {
    override fun getComponentName(): String =
        "Char"

    override val componentDescription: Int
        get() = R.string.text_component_description_char

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        val text = StringBuilder()

        // The backslash is emitted in both branches, so 'a' shows as "Char: \a" when labelled and
        // "\a" otherwise.
        when (isLabelDisplayed) {
            true -> {
                text.append(getComponentName())
                    .append(": ")
                    .append('\\')
            }
            else -> text.append('\\')
        }
        text.append(form)
        return text.toString()
    }
}
