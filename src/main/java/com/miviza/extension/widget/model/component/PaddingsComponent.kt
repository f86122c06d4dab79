/*
 * Form component for Paddings values that starts at Paddings(0, 0, 0, 0) and builds its model from
 * the project context through PaddingsModel.create.
 */
package com.miviza.extension.widget.model.component

import com.miviza.api.plugin.component.PluginFormComponent
import com.miviza.extension.widget.flx.type.Paddings
import com.miviza.extension.widget.model.PaddingsModel
import com.miviza.model.program.project.ProjectContext

class PaddingsComponent : PluginFormComponent<Paddings>(Paddings(0, 0, 0, 0)) {

    override fun createModel(context: ProjectContext): PaddingsModel {
        return PaddingsModel.create(context)
    }


    override fun getComponentName(): String {
        return "Paddings"
    }

    /**
     * Returns one fixed literal, whatever the flags or the current value.
     */
    override fun getDisplayText(isTypeDisplayed: Boolean, isLabelDisplayed: Boolean): String {
        return "Paddings(0, 0, 0, 0)"
    }


}
