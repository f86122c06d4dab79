/*
 * Holds a Boolean and displays it as plain "true" or "false".
 */
package com.miviza.model.program.component

import com.miviza.R

class BooleanComponent(value: Boolean) : ValueComponent<Boolean>(
    value
) {
    override fun getComponentName(): String =
        "Boolean"

    override val componentDescription: Int
        get() = R.string.text_component_description_boolean

    /**
     * Both flags are disregarded, and the form must be non-null.
     */
    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean) = form!!.toString()
}
