/*
 * Describes a function for one chosen signature: display text and argument lookups come from
 * FunctionFormComponent, and the description resource comes from that signature spec.
 */
package com.miviza.model.program.component

import org.pritalor.flx.core.FunctionFormSpec
import org.pritalor.flx.core.type.SignatureSpec

class FunctionComponent(
    spec: FunctionFormSpec,
    signatureSpec: SignatureSpec
) :
    FunctionFormComponent<FunctionFormSpec>(spec, signatureSpec) {

    override fun getComponentName(): String {
        return "Function"
    }

    override val componentDescription: Int get() = signatureSpec.description
}
