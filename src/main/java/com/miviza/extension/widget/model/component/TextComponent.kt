/*
 * Widget form component bound to WidgetSpec.TEXT at signature index 0, which creates a TextModel
 * from the project context and reports NAME.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.TextModel
import com.miviza.model.program.project.ProjectContext

class TextComponent : WidgetComponent(WidgetSpec.TEXT, 0) {

    override fun createModel(context: ProjectContext): TextModel {
        return TextModel.create(context)
    }

    override fun getComponentName(): String {
        return NAME
    }

    /**
     * A compile-time constant, so the name can be read without an instance.
     */
    companion object {
        const val NAME = "Text"
    }
}
