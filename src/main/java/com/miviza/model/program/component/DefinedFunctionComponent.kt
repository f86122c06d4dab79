/*
 * Open component that wraps a FunctionModel, which it also exposes directly as functionModel. Its
 * display text is always empty.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.miviza.model.program.FunctionModel

open class DefinedFunctionComponent(
    val functionModel: FunctionModel
) : FormComponent<FunctionModel>(functionModel) {

    override fun getComponentName(): String =
        "Function"

    override val componentDescription: Int
        get() = R.string.text_defined_function

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        // Both flags are disregarded. Subclasses can override this to provide text.
        return ""
    }
}
