/*
 * Ties the icon widget spec to its model: the component passes WidgetSpec.ICON and 0 to
 * WidgetComponent and builds its model through IconModel.create with the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.IconModel
import com.miviza.model.program.project.ProjectContext

class IconComponent : WidgetComponent(WidgetSpec.ICON, 0) {
    override fun createModel(context: ProjectContext): IconModel = IconModel.create(context)
    override fun getComponentName(): String = NAME

    companion object {
        const val NAME = "Icon"
    }
}
