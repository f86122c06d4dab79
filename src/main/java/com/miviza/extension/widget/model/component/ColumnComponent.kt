/*
 * Ties the column widget spec to its model: the component passes WidgetSpec.COLUMN and 0 to
 * WidgetComponent and builds its model through ColumnModel.create with the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.ColumnModel
import com.miviza.model.program.project.ProjectContext

class ColumnComponent : WidgetComponent(WidgetSpec.COLUMN, 0) {
    override fun createModel(context: ProjectContext): ColumnModel = ColumnModel.create(context)
    override fun getComponentName(): String = NAME

    companion object {
        const val NAME = "Column"
    }
}
