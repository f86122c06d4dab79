/*
 * Holds a class name string, displays it optionally labelled, and offers a check of whether the
 * name resolves to a loadable class.
 */
package com.miviza.model.program.component

import com.miviza.R

class ClassComponent(value: String) : ValueComponent<String>(
    value
) {
    override fun getComponentName(): String =
        "Class"

    override val componentDescription: Int
        get() = R.string.text_component_description_class

    override fun getDisplayText(
        isTypeDisplayed: Boolean,
        isLabelDisplayed: Boolean
    ): String {
        return when (isLabelDisplayed) {
            true -> "${getComponentName()}: $form"
            else -> form.toString()
        }
    }

    companion object {
        /**
         * Class.forName loads and initializes the named class. Any Exception it throws, such as
         * ClassNotFoundException, makes the result false.
         */
        fun isValidClassName(className: String): Boolean {
            return try {
                Class.forName(className)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
