/*
 * Fills a SignatureSpecBuilder with a description from a string resource and a single
 * MQTT_CONNECTION argument named mqttConnection.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

object MqttConnectionDisconnectSignature: Function1<SignatureSpecBuilder, Unit> by {
    it.run {
        description(R.string.desc_mqtt_connection__disconnect)
        arg(MqttType.MQTT_CONNECTION, "mqttConnection")
    }
}
