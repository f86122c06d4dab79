/*
 * Ties the markup text widget spec to its model: the component passes WidgetSpec.MARKUP_TEXT and 0
 * to WidgetComponent and builds its model through MarkupTextModel.create with the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.MarkupTextModel
import com.miviza.model.program.project.ProjectContext

class MarkupTextComponent : WidgetComponent(WidgetSpec.MARKUP_TEXT, 0) {
    override fun createModel(context: ProjectContext): MarkupTextModel = MarkupTextModel.create(context)
    override fun getComponentName(): String = NAME

    companion object {
        const val NAME = "MarkupText"
    }
}
