/*
 * Ties the check box widget spec to its model: the component passes WidgetSpec.CHECK_BOX and 0 to
 * WidgetComponent and builds its model through CheckBoxModel.create with the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.CheckBoxModel
import com.miviza.model.program.project.ProjectContext

class CheckBoxComponent : WidgetComponent(WidgetSpec.CHECK_BOX, 0) {
    override fun createModel(context: ProjectContext): CheckBoxModel = CheckBoxModel.create(context)
    override fun getComponentName(): String = NAME

    companion object {
        const val NAME = "CheckBox"
    }
}
