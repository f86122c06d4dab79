/*
 * Ties the button widget spec to its model: the component passes WidgetSpec.BUTTON and 0 to
 * WidgetComponent and builds its model through ButtonModel.create with the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.ButtonModel
import com.miviza.model.program.project.ProjectContext

class ButtonComponent : WidgetComponent(WidgetSpec.BUTTON, 0) {
    override fun createModel(context: ProjectContext): ButtonModel = ButtonModel.create(context)
    override fun getComponentName(): String = NAME

    companion object {
        const val NAME = "Button"
    }
}
