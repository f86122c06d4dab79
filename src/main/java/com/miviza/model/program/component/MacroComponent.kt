/*
 * Function-style component for a macro spec; it takes its description from the signature and is
 * marked by returning true from isMacroComponent.
 */
package com.miviza.model.program.component

import org.pritalor.flx.core.macro.MacroSpec
import org.pritalor.flx.core.type.SignatureSpec

class MacroComponent(
    spec: MacroSpec,
    signatureSpec: SignatureSpec
) :
    FunctionFormComponent<MacroSpec>(spec, signatureSpec) {

    override fun getComponentName(): String {
        return "Macro"
    }

    override val componentDescription: Int get() = signatureSpec.description

    override fun isMacroComponent(): Boolean = true
}
