/*
 * Shows an Int value as its decimal text, prefixed with "Int: " when a label is requested, so 5
 * becomes "Int: 5"; the type flag is ignored.
 */
package com.miviza.model.program.component

import com.miviza.R

class IntComponent(value: Int) : ValueComponent<Int>(value) {

    override fun getComponentName(): String {
        return "Int"
    }

    override val componentDescription: Int get() {
        return R.string.text_component_description_int
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return if (isLabelDisplayed) {
            "${getComponentName()}: $form"
        } else {
            "$form"
        }
    }
}
