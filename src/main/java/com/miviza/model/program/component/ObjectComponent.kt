/*
 * Shows the object name itself as display text; the companion accepts a name only if it has at
 * least two characters and passes isValidIdentifier.
 */
package com.miviza.model.program.component

import org.pritalor.api.extension.isValidIdentifier

class ObjectComponent(name: String) : FormComponent<String>(name) {

    override fun getComponentName(): String {
        return "Object"
    }

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String = form!!

    companion object {
        fun isValidName(name: String): Boolean {
            return name.length >= 2 && name.isValidIdentifier
        }
    }
}
