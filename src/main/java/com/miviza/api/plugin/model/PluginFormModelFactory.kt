/*
 * Contract that lets a plugin build the form model for a form component within a given project
 * context.
 */
package com.miviza.api.plugin.model

import com.miviza.model.program.FormModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.project.ProjectContext

abstract class PluginFormModelFactory {

    abstract fun create(context: ProjectContext, component: FormComponent<*>): FormModel<*>
}
