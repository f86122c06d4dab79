/*
 * Holds an Int color and displays it via ColorUtils, adding a label and a '#' only in the labelled
 * form.
 */
package com.miviza.model.program.component

import com.miviza.R
import org.pritalor.api.util.ColorUtils

class ColorComponent(value: Int) : ValueComponent<Int>(
    value
) {
    override fun getComponentName(): String =
        "Color"

    override val componentDescription: Int
        get() = R.string.text_component_description_color

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        // Only the labelled text gets the '#' prefix, so the two variants differ by more than the
        // label. The form must be non-null.
        return when (isLabelDisplayed) {
            true -> getComponentName() + ": #" + ColorUtils.toString(form!!)
            else -> ColorUtils.toString(form!!)
        }
    }
}
