/*
 * A form component that wraps a plugin form value; subclasses turn it into a FormModel for a given
 * ProjectContext.
 */
package com.miviza.api.plugin.component

import com.miviza.model.program.FormModel
import com.miviza.model.program.component.FormComponent
import com.miviza.model.program.project.ProjectContext

abstract class PluginFormComponent<F>(
    form: F
) : FormComponent<F>(form) {

    abstract fun createModel(context: ProjectContext): FormModel<*>
}
