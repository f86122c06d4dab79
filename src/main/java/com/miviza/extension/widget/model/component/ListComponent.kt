/*
 * Ties the list widget spec to its model: the component passes WidgetSpec.LIST and 0 to
 * WidgetComponent and builds its model through ItemsListModel.create with the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.ItemsListModel
import com.miviza.model.program.project.ProjectContext

class ListComponent : WidgetComponent(WidgetSpec.LIST, 0) {
    override fun createModel(context: ProjectContext): ItemsListModel = ItemsListModel.create(context)
    override fun getComponentName(): String = NAME

    companion object {
        const val NAME = "List"
    }
}
