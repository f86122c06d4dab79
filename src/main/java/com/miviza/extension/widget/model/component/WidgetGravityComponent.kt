/*
 * Form component for a WidgetGravity value that starts at WidgetGravity.CENTER and builds a
 * WidgetGravityModel from the project context.
 */
package com.miviza.extension.widget.model.component

import com.miviza.api.plugin.component.PluginFormComponent
import com.miviza.extension.widget.flx.type.WidgetGravity
import com.miviza.extension.widget.model.WidgetGravityModel
import com.miviza.model.program.project.ProjectContext

class WidgetGravityComponent : PluginFormComponent<WidgetGravity>(WidgetGravity.CENTER) {

    override fun createModel(context: ProjectContext): WidgetGravityModel {
        return WidgetGravityModel.create(context)
    }

    override fun getComponentName(): String {
        return "WidgetGravity"
    }

    /**
     * Returns one fixed literal, unaffected by either flag or by the gravity actually held.
     */
    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return "WidgetGravity.CENTER"
    }
}
