/*
 * Wraps a FunctionModel as an object method, which also serves as its form; display text is empty,
 * leaving "Method" and its description resource.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.miviza.model.program.FunctionModel

open class ObjectMethodComponent(
    val functionModel: FunctionModel
) :
    FormComponent<FunctionModel>(functionModel) {

    override fun getComponentName(): String {
        return "Method"
    }

    override val componentDescription: Int get() {
        return R.string.text_object_method
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return ""
    }
}
