package com.miviza.extension.android.model

import com.miviza.extension.android.flx.AndroidFunctionSpec
import com.miviza.model.program.component.FunctionFormComponent

import org.pritalor.flx.core.type.SignatureSpec

/**
 * A [FunctionFormComponent] that represents an Android related simple function of one or more variants (overloads)
 */
class AndroidFunctionComponent(spec: AndroidFunctionSpec, signatureSpec: SignatureSpec) :
    FunctionFormComponent<AndroidFunctionSpec>(spec, signatureSpec) {

    /**
     * The name is the same as AndroidMacroComponent's, so only isMacroComponent tells the two
     * apart.
     */
    override fun getComponentName(): String =
        "Function"

    /**
     * Taken per signature, so each overload carries its own description.
     */
    override val componentDescription: Int
        get() = signatureSpec.description
}
