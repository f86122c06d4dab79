/*
 * Single shared component for the Null value; its display text is "null" whatever the label and
 * type flags.
 */
package com.miviza.model.program.component

import com.miviza.R
import org.pritalor.flx.core.Null

object NullComponent : ValueComponent<Null>(Null) {

    override fun getComponentName(): String {
        return "null"
    }

    override val componentDescription: Int get() {
        return R.string.text_component_description_nil
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return "null"
    }

}
