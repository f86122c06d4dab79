/*
 * Describes an array form whose display text is a fixed placeholder; it never shows the array's
 * contents.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.miviza.model.program.ArrayModel

class ArrayComponent : FormComponent<ArrayModel>() {

    override fun getComponentName(): String =
        "Array"

    override val componentDescription: Int
        get() = R.string.text_component_description_array

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        // With the label on, the result is "Array: [..]"; without it, just "[..]". The
        // isTypeDisplayed flag has no effect.
        return when (isLabelDisplayed) {
            true -> "${getComponentName()}: [..]"
            else -> "[..]"
        }
    }
}
