/*
 * A section that pairs a form component with a caption, filled in through chained setters that
 * each run their lambda and return the same instance.
 */
package com.miviza.features.userguide.model

import com.miviza.model.program.component.FormComponent

data class Component(
    var formComponent: FormComponent<*> = NoComponent(),
    var caption: String = ""
): Section() {

    fun caption(string: () -> String) : Component = apply {
        caption = string()
    }
    fun instance(component: () -> FormComponent<*>) : Component = apply {
        formComponent = component()
    }

    /**
     * Default component whose name and display text are both empty.
     */
    private class NoComponent: FormComponent<Unit>() {
        override fun getComponentName(): String =
            ""

        override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String = ""
    }
}
