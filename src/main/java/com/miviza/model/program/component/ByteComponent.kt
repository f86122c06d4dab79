/*
 * Holds a Byte and displays it with a 'B' suffix, optionally prefixed by the type label.
 */
package com.miviza.model.program.component

import com.miviza.R

class ByteComponent(value: Byte) : ValueComponent<Byte>(value) {
    override fun getComponentName(): String =
        "Byte"

    override val componentDescription: Int
        get() = R.string.text_component_description_byte

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        val text = StringBuilder()

        // Builds e.g. "Byte: 5B" when labelled, and "5B" otherwise.
        if (isLabelDisplayed) {
            text.append(getComponentName())
                .append(": ")
        }
        text.append(form)
            .append('B')
        return text.toString()
    }
}
