/*
 * Wraps one MQTT function spec and one of its signatures as a form component named "Function",
 * with its description value read from that signature.
 */
package com.miviza.extension.mqtt.model

import com.miviza.extension.mqtt.flx.MqttFunctionSpec
import com.miviza.model.program.component.FunctionFormComponent
import org.pritalor.flx.core.type.SignatureSpec

internal class MqttFunctionComponent(
        spec: MqttFunctionSpec,
        signatureSpec: SignatureSpec
) : FunctionFormComponent<MqttFunctionSpec>(spec, signatureSpec) {

    override fun getComponentName(): String = "Function"
    override val componentDescription: Int get() = signatureSpec.description
}
