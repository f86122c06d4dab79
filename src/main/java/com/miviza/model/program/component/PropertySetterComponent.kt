/*
 * Wraps a PropertySetterModel, which also serves as its form; display text is empty, so only the
 * name "Setter" and its description resource identify it.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.miviza.model.program.`object`.PropertySetterModel

open class PropertySetterComponent(
    val propertySetterModel: PropertySetterModel
) :
    FormComponent<PropertySetterModel>(propertySetterModel) {

    override fun getComponentName(): String {
        return "Setter"
    }

    override val componentDescription: Int get() {
        return R.string.text_property_setter
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return ""
    }
}
