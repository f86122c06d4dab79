/*
 * Form component for a WidgetSize value that starts from a fresh WidgetSize() and builds a
 * WidgetSizeModel from the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.api.plugin.component.PluginFormComponent
import com.miviza.extension.widget.flx.type.WidgetSize
import com.miviza.extension.widget.model.WidgetSizeModel
import com.miviza.model.program.project.ProjectContext

class WidgetSizeComponent : PluginFormComponent<WidgetSize>(WidgetSize()) {

    override fun createModel(context: ProjectContext): WidgetSizeModel {
        return WidgetSizeModel.create(context)
    }

    override fun getComponentName(): String {
        return "WidgetSize"
    }

    /**
     * Returns one fixed literal, whatever the flags or the size actually held.
     */
    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return "WRAP_CONTENT, WRAP_CONTENT"
    }
}
