/*
 * Wraps a KorgeFunctionSpec and its signature as a form component named "Function", taking its
 * description value from the signature spec.
 */
package com.miviza.extension.korge.model

import com.miviza.extension.korge.flx.KorgeFunctionSpec
import com.miviza.model.program.component.FunctionFormComponent
import org.pritalor.flx.core.type.SignatureSpec

class KorgeFunctionComponent(
    spec: KorgeFunctionSpec,
    signatureSpec: SignatureSpec
) : FunctionFormComponent<KorgeFunctionSpec>(spec, signatureSpec) {

    override val componentDescription: Int
        get() = signatureSpec.description

    override fun getComponentName() = "Function"
}
