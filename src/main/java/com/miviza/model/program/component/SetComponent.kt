/*
 * A set component that never renders its elements, only a fixed placeholder.
 */
package com.miviza.model.program.component

import com.miviza.model.program.SetModel

class SetComponent : FormComponent<SetModel>() {

    override fun getComponentName(): String =
        "Set"

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean,
    ): String {
        // Produces Set: #{..} with the label, otherwise #{..}.
        return if (isLabelDisplayed) "${getComponentName()}: #{..}" else "#{..}"
    }
}
