/*
 * Wraps a PropertyGetterModel, which also serves as its form; display text is empty, so only the
 * name "Getter" and its description resource identify it.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.miviza.model.program.`object`.PropertyGetterModel

open class PropertyGetterComponent(
    val propertyGetterModel: PropertyGetterModel
) :
    FormComponent<PropertyGetterModel>(propertyGetterModel) {

    override fun getComponentName(): String {
        return "Getter"
    }

    override val componentDescription: Int get() {
        return R.string.text_property_getter
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return ""
    }
}
