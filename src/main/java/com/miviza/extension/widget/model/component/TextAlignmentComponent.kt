/*
 * Form component for a TextAlignment value that starts at TextAlignment.VIEW_START and builds a
 * TextAlignmentModel from the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.api.plugin.component.PluginFormComponent
import com.miviza.extension.widget.flx.type.TextAlignment
import com.miviza.extension.widget.model.TextAlignmentModel
import com.miviza.model.program.project.ProjectContext

class TextAlignmentComponent : PluginFormComponent<TextAlignment>(TextAlignment.VIEW_START) {

    override fun createModel(context: ProjectContext): TextAlignmentModel {
        return TextAlignmentModel.create(context)
    }

    override fun getComponentName(): String {
        return "TextAlignment"
    }

    /**
     * Returns one fixed literal, unaffected by either flag or by the alignment actually held.
     */
    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return "TextAlignment.START"
    }
}
