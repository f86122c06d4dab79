/*
 * Holds a java.util.Date and displays its default toString text, optionally labelled.
 */
package com.miviza.model.program.component

import com.miviza.R
import java.util.Date

class DateComponent(value: Date) : ValueComponent<Date>(
    value
) {
    override fun getComponentName(): String =
        "Date"

    override val componentDescription: Int
        get() = R.string.text_component_description_date

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        // Labelled output is "Date: " followed by the same Date.toString text as the unlabelled
        // branch.
        return when (isLabelDisplayed) {
            true -> "${getComponentName()}: $form"
            else -> form.toString()
        }
    }
}
