/*
 * Fills a SignatureSpecBuilder with a description from an Android string resource and one
 * MQTT_CONNECT_SUCCEEDED argument named mqttConnectionEvent.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

object MqttConnectSucceededSignature: Function1<SignatureSpecBuilder, Unit> by {
    it.run {
        description(R.string.desc_mqtt_connect_succeeded__connection)
        arg(MqttType.MQTT_CONNECT_SUCCEEDED, "mqttConnectionEvent")
    }
}
