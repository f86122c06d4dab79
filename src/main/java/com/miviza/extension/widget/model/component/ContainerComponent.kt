/*
 * Ties the container widget spec to its model: the component passes WidgetSpec.CONTAINER and 0 to
 * WidgetComponent and builds its model through ContainerModel.create with the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.ContainerModel
import com.miviza.model.program.project.ProjectContext

class ContainerComponent : WidgetComponent(WidgetSpec.CONTAINER, 0) {
    override fun createModel(context: ProjectContext): ContainerModel = ContainerModel.create(context)
    override fun getComponentName(): String = NAME

    companion object {
        const val NAME = "Container"
    }
}
