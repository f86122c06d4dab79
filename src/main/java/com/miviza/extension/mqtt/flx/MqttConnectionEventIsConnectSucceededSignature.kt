/*
 * Fills a SignatureSpecBuilder with a description from a string resource and one
 * MQTT_CONNECTION_EVENT argument named mqttConnectionEvent.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

object MqttConnectionEventIsConnectSucceededSignature: Function1<SignatureSpecBuilder, Unit> by {
    it.run {
        description(R.string.desc_mqtt_connection_event__is_connect_succeeded)
        arg(MqttType.MQTT_CONNECTION_EVENT, "mqttConnectionEvent")
    }
}
