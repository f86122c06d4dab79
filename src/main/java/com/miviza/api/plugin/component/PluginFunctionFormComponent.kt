package com.miviza.api.plugin.component

import com.miviza.model.program.FormModel
import com.miviza.model.program.component.FunctionFormComponent
import com.miviza.model.program.project.ProjectContext

import org.pritalor.flx.core.FunctionFormSpec

/**
 * A function form component built from a single signature of a spec; signatureIndex selects the
 * entry of spec.signatureSpecs that becomes the signatureSpec.
 */
abstract class PluginFunctionFormComponent<T : FunctionFormSpec>(
    spec: T,
    signatureIndex: Int
) : FunctionFormComponent<T>(
    spec,
    spec.signatureSpecs[signatureIndex]
) {

    /**
     * The description comes from the selected signature rather than from the spec as a whole.
     */
    override val componentDescription: Int get() = signatureSpec.description

    abstract fun createModel(context: ProjectContext): FormModel<*>
}
