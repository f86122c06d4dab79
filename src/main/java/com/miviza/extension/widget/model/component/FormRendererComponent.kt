/*
 * Ties the form renderer widget spec to its model: the component passes WidgetSpec.FORM_RENDERER
 * and 0 to WidgetComponent and builds its model through FormRendererModel.create with the project
 * context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.FormRendererModel
import com.miviza.model.program.project.ProjectContext

class FormRendererComponent : WidgetComponent(WidgetSpec.FORM_RENDERER, 0) {
    override fun createModel(context: ProjectContext): FormRendererModel = FormRendererModel.create(context)
    override fun getComponentName(): String = NAME

    companion object {
        const val NAME = "FormRenderer"
    }
}
