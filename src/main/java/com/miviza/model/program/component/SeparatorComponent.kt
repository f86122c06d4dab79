/*
 * A singleton marker component carrying no value, with an empty name, zero resource ids and empty
 * display text.
 */
package com.miviza.model.program.component

object SeparatorComponent : ValueComponent<Unit>(Unit) {

    override fun getComponentName(): String = ""

    override val componentDescription: Int = 0

    override val componentSignature: Int = 0

    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String = ""
}
