/*
 * Describes a string value as a component, shown in double quotes with an optional type label.
 */
package com.miviza.model.program.component

import com.miviza.R

class StringComponent(
    override val form: String
) : ValueComponent<String>(form) {

    override fun getComponentName(): String =
        "String"

    override val componentDescription: Int
        get() = R.string.text_component_description_string


    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean,
    ): String {
        // The form is appended as is between quotes, so hi renders as String: "hi" or "hi".
        return buildString {
            if (isLabelDisplayed) {
                append(getComponentName())
                append(": ")
            }
            append('"')
            append(form)
            append('"')
        }
    }
}
