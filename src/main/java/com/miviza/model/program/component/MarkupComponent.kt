/*
 * Holds markup text and shows a shortened preview of it; both the label flag and the type flag are
 * ignored.
 */
package com.miviza.model.program.component

import com.miviza.R

class MarkupComponent(markup: String) : ValueComponent<String>(markup) {

    override fun getComponentName(): String {
        return "Markup"
    }

    override val componentDescription: Int get() {
        return R.string.text_component_description_markup
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        val maxLength = 32

        // Text over 32 chars is cut to its first 32 plus "...", so a 40-char string yields 35
        // chars; a null form yields "".
        return form?.let { text ->
            val displayText = if (text.length > maxLength) {
                text.substring(0, maxLength) + "..."
            } else {
                text
            }
            displayText
        } ?: ""
    }
}
