/*
 * Form component for an optional ScreenCode that starts as null and builds a ScreenCodeModel from
 * the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.api.plugin.component.PluginFormComponent
import com.miviza.extension.widget.flx.widget.ScreenCode
import com.miviza.extension.widget.model.ScreenCodeModel
import com.miviza.model.program.project.ProjectContext

class ScreenCodeComponent : PluginFormComponent<ScreenCode?>(null) {

    override fun createModel(context: ProjectContext): ScreenCodeModel {
        return ScreenCodeModel.create(context)
    }

    /**
     * Delegates to getComponentName, so the text is always Screen Code, whatever the flags or the
     * value held, including null.
     */
    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return getComponentName()
    }

    override fun getComponentName(): String {
        return "Screen Code"
    }
}
