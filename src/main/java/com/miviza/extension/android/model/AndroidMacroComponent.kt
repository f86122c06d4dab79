package com.miviza.extension.android.model

import com.miviza.extension.android.flx.AndroidMacroSpec
import com.miviza.model.program.component.FunctionFormComponent

import org.pritalor.flx.core.type.SignatureSpec

/**
 * A [FunctionFormComponent] that represents an Android related Macro of one or more variants (overloads)
 */
class AndroidMacroComponent(spec: AndroidMacroSpec, signatureSpec: SignatureSpec) :
    FunctionFormComponent<AndroidMacroSpec>(spec, signatureSpec) {

    /**
     * The name is "Function", not "Macro". Macro status is carried only by isMacroComponent.
     */
    override fun getComponentName(): String =
        "Function"

    override val componentDescription: Int
        get() = signatureSpec.description

    /**
     * This is the only member that marks the component as a macro.
     */
    override fun isMacroComponent(): Boolean =
        true
}
