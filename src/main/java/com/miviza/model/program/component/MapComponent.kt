/*
 * Map entry with no form value, so its display text is the fixed placeholder "{..}", or "Map:
 * {..}" when a label is requested.
 */
package com.miviza.model.program.component

import com.miviza.R
import com.miviza.model.program.MapModel

class MapComponent : FormComponent<MapModel>() {

    override fun getComponentName(): String {
        return "Map"
    }

    override val componentDescription: Int get() {
        return R.string.text_component_description_map
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return if (isLabelDisplayed) {
            "${getComponentName()}: {..}"
        } else {
            "{..}"
        }
    }
}
