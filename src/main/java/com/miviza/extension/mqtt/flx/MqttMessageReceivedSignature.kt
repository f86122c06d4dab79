/*
 * Fills a SignatureSpecBuilder with a description from a string resource and one
 * MQTT_MESSAGE_RECEIVED argument named mqttSubscriptionEvent.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

object MqttMessageReceivedSignature: Function1<SignatureSpecBuilder, Unit> by {
    it.run {
        description(R.string.desc_mqtt_message_received__message)
        arg(MqttType.MQTT_MESSAGE_RECEIVED, "mqttSubscriptionEvent")
    }
}
