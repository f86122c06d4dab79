/*
 * Generic component that carries a value but displays only its separate name.
 */
package com.miviza.model.program.component

class ConstantComponent<T>(val name: String, value: T) : FormComponent<T>(
    value
) {
    override fun getComponentName(): String =
        "Constant"

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        // The display text is the name alone; the held value never appears in it.
        return name
    }
}
