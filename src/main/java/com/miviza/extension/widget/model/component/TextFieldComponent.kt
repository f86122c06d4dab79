/*
 * Widget form component bound to WidgetSpec.TEXT_FIELD at signature index 0, which creates a
 * TextFieldModel from the project context and reports NAME.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.TextFieldModel
import com.miviza.model.program.project.ProjectContext

class TextFieldComponent : WidgetComponent(WidgetSpec.TEXT_FIELD, 0) {

    override fun createModel(context: ProjectContext): TextFieldModel {
        return TextFieldModel.create(context)
    }

    override fun getComponentName(): String {
        return NAME
    }

    /**
     * A compile-time constant, so the name can be read without an instance.
     */
    companion object {
        const val NAME = "TextField"
    }
}
