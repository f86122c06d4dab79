/*
 * Shows a Long value with an "L" suffix and an optional "Long: " label, so 42 with a label becomes
 * "Long: 42L"; the type flag is ignored.
 */
package com.miviza.model.program.component

import com.miviza.R

class LongComponent(value: Long) : ValueComponent<Long>(value) {

    override fun getComponentName(): String {
        return "Long"
    }

    override val componentDescription: Int get() {
        return R.string.text_component_description_long
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        val labelDisplayed = if (isLabelDisplayed) "${getComponentName()}: " else ""
        return "$labelDisplayed${form}L"
    }

}
