/*
 * Wraps an ObjectConstructorModel, which also serves as its form; display text is empty, so only
 * the name "Constructor" and its description resource identify it.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.miviza.model.program.`object`.ObjectConstructorModel

open class ObjectConstructorComponent(
    val functionModel: ObjectConstructorModel
) :
    FormComponent<ObjectConstructorModel>(functionModel) {

    override fun getComponentName(): String {
        return "Constructor"
    }

    override val componentDescription: Int get() {
        return R.string.text_object_constructor
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return ""
    }
}
