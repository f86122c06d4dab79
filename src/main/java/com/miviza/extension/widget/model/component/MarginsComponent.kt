/*
 * Offers a margins form that starts with all four values at zero. Its model comes from
 * MarginsModel.create with the project context, not from the form value.
 */
package com.miviza.extension.widget.model.component

import com.miviza.api.plugin.component.PluginFormComponent
import com.miviza.extension.widget.flx.type.Margins
import com.miviza.extension.widget.model.MarginsModel
import com.miviza.model.program.project.ProjectContext

class MarginsComponent : PluginFormComponent<Margins>(Margins(0, 0, 0, 0)) {
    override fun createModel(context: ProjectContext): MarginsModel = MarginsModel.create(context)
    override fun getComponentName(): String = "Margins"

    /**
     * Fixed text that matches only the initial all-zero form, whatever the flags are.
     */
    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String = "Margins(0, 0, 0, 0)"
}
