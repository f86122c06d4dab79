/*
 * Wraps an existing symbol model as a component and always shows that model's name.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.miviza.model.program.SymbolModel

class SymbolModelComponent(
    val symbolModel: SymbolModel,
) : FormComponent<SymbolModel>(symbolModel) {

    override fun getComponentName(): String =
        "Symbol"

    override val componentDescription: Int
        get() = R.string.text_component_description_symbol

    /**
     * Both flags are ignored, so the text is the same with or without the label.
     */
    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean,
    ): String {
        return symbolModel.name
    }
}
