/*
 * Wraps one MQTT macro spec and one of its signatures as a form component named "Macro" that
 * reports itself as a macro, with its description read from that signature.
 */
package com.miviza.extension.mqtt.model

import com.miviza.extension.mqtt.flx.MqttMacroSpec
import com.miviza.model.program.component.FunctionFormComponent
import org.pritalor.flx.core.type.SignatureSpec

internal class MqttMacroComponent(
        spec: MqttMacroSpec,
        signatureSpec: SignatureSpec
) : FunctionFormComponent<MqttMacroSpec>(spec, signatureSpec) {

    override fun getComponentName(): String = "Macro"
    override val componentDescription: Int get() = signatureSpec.description

    override fun isMacroComponent(): Boolean = true
}
