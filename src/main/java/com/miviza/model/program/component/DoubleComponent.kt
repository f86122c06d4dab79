/*
 * Holds a Double and displays it with Kotlin's default number formatting, optionally labelled.
 */
package com.miviza.model.program.component

import com.miviza.R

class DoubleComponent(value: Double) : ValueComponent<Double>(value) {
    override fun getComponentName(): String =
        "Double"

    override val componentDescription: Int
        get() = R.string.text_component_description_double

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        // For example, 1.5 gives "Double: 1.5" when labelled and "1.5" otherwise. No suffix is
        // added, unlike Float and Byte.
        return when (isLabelDisplayed) {
            true -> getComponentName() + ": " + form
            else -> form.toString()
        }
    }
}
