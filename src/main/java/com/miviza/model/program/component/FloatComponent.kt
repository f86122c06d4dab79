/*
 * Holds a Float and displays it with an 'f' suffix, optionally prefixed by the type label.
 */
package com.miviza.model.program.component

import com.miviza.R

class FloatComponent(value: Float) : ValueComponent<Float>(value) {
    override fun getComponentName(): String =
        "Float"

    override val componentDescription: Int
        get() = R.string.text_component_description_float

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        val text = StringBuilder()

        // For example, 1.5f gives "Float: 1.5f" when labelled and "1.5f" otherwise. The suffix
        // follows the float's default string form.
        if (isLabelDisplayed) {
            text.append(getComponentName())
                .append(": ")
        }
        text.append(form)
            .append('f')
        return text.toString()
    }
}
