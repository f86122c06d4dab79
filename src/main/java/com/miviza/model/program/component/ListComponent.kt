/*
 * List entry with no form value, so its display text is the fixed placeholder "(..)", or "List:
 * (..)" when a label is requested.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.miviza.model.program.ListModel

class ListComponent : FormComponent<ListModel>() {

    override fun getComponentName(): String {
        return "List"
    }

    override val componentDescription: Int get() {
        return R.string.text_component_description_list
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return if (isLabelDisplayed) {
            "${getComponentName()}: (..)"
        } else {
            "(..)"
        }
    }
}
