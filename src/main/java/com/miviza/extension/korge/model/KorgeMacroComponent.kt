/*
 * Wraps a KorgeMacroSpec and its signature as a form component named "Macro" that reports itself
 * as a macro, with the signature's description value.
 */
package com.miviza.extension.korge.model

import com.miviza.extension.korge.flx.KorgeMacroSpec
import com.miviza.model.program.component.FunctionFormComponent
import org.pritalor.flx.core.type.SignatureSpec

class KorgeMacroComponent(
    spec: KorgeMacroSpec,
    signatureSpec: SignatureSpec
) : FunctionFormComponent<KorgeMacroSpec>(spec, signatureSpec) {

    override val componentDescription: Int
        get() = signatureSpec.description

    override fun getComponentName() = "Macro"

    override fun isMacroComponent() = true
}
