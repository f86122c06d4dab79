/*
 * Builds the one signature for the message-received topic lookup: it attaches a localized
 * description resource and declares a single MqttType.MQTT_MESSAGE_RECEIVED argument.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object MessageReceivedSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(p1: SignatureSpecBuilder) {
        with(p1) {
            description(R.string.desc_mqtt_message_received__topic)
            // The argument's declared name stays as written, since callers may refer to it.
            arg(MqttType.MQTT_MESSAGE_RECEIVED, "mqttSubscriptionEvent")
        }
    }
}
