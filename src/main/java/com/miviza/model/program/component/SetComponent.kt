package com.miviza.model.program.component

import com.miviza.model.program.SetModel

class SetComponent : FormComponent<SetModel>() {

    override val componentName: String
        get() = "Set"

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean,
    ): String {
        // Shows a fixed #{..} placeholder, never the set's elements.
        return if (isLabelDisplayed) "$componentName: #{..}" else "#{..}"
    }
}
