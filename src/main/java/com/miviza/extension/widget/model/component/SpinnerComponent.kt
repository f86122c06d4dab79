/*
 * Widget form component bound to WidgetSpec.SPINNER at signature index 0, which creates a
 * SpinnerModel from the project context and reports NAME.
 */
package com.miviza.extension.widget.model.component

import com.miviza.extension.widget.flx.widget.WidgetSpec
import com.miviza.extension.widget.model.SpinnerModel
import com.miviza.model.program.project.ProjectContext

class SpinnerComponent : WidgetComponent(WidgetSpec.SPINNER, 0) {

    override fun createModel(context: ProjectContext): SpinnerModel {
        return SpinnerModel.create(context)
    }

    override fun getComponentName(): String {
        return NAME
    }

    /**
     * A compile-time constant, so the name can be read without an instance.
     */
    companion object {
        const val NAME = "Spinner"
    }
}
