/*
 * Ties the center widget spec to its model: the component passes WidgetSpec.CENTER and 0 to
 * WidgetComponent and builds its model through CenterModel.create with the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.CenterModel
import com.miviza.model.program.project.ProjectContext

class CenterComponent : WidgetComponent(WidgetSpec.CENTER, 0) {
    override fun createModel(context: ProjectContext): CenterModel = CenterModel.create(context)
    override fun getComponentName(): String = NAME

    companion object {
        const val NAME = "Center"
    }
}
