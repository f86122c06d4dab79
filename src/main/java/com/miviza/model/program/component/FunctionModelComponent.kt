/*
 * Wraps a FunctionModel and takes its spec plus the signature spec at the given index, the first
 * by default; an index outside signatureSpecs fails during construction.
 */
package com.miviza.model.program.component

import com.miviza.model.program.FunctionModel
import org.pritalor.flx.core.FunctionFormSpec

class FunctionModelComponent(
    val functionModel: FunctionModel,
    signatureSpecIndex: Int = 0
) :
    FunctionFormComponent<FunctionFormSpec>(functionModel.spec, functionModel.spec.signatureSpecs[signatureSpecIndex]) {

    override fun getComponentName(): String {
        return "Function"
    }

    override val componentDescription: Int get() = signatureSpec.description
}
