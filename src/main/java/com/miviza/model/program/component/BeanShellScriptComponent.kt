/*
 * Holds a script string and displays it shortened to at most 32 characters plus an ellipsis.
 */
package com.miviza.model.program.component

import com.miviza.R

class BeanShellScriptComponent(script: String) : ValueComponent<String>(
    script
) {
    override fun getComponentName(): String =
        "BeanShellScript"

    override val componentDescription: Int
        get() = R.string.text_component_description_beanshell_script

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        // A null form falls through to this empty string.
        var text = ""

        if (form != null) {
            // A 40-character script shows as its first 32 characters plus "...", 35 characters in
            // all. A 32-character script is shown whole.
            text = if (form.length > 32) {
                form.substring(0, 32) + "..."
            } else {
                form
            }
        }
        return text
    }
}
