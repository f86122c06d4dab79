/*
 * Builds the connection validity signature by setting its description string resource and a single
 * MQTT_CONNECTION argument named mqttConnection; MqttFunctionSpec38Signature refers to this same
 * lambda.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

val MqttConnectionIsValidBuilder: SignatureSpecBuilder.() -> Unit = {

    description(R.string.desc_mqtt_connection__is_valid)
    arg(MqttType.MQTT_CONNECTION, "mqttConnection")
}

/**
 * The signature MqttFunctionSpec38 appends, that of MQTT_CONNECTION__IS_VALID.
 */
val MqttFunctionSpec38Signature: SignatureSpecBuilder.() -> Unit = MqttConnectionIsValidBuilder
