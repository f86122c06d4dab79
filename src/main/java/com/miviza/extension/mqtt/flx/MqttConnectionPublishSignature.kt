/*
 * Fills a SignatureSpecBuilder with a string-resource description and three arguments, declared in
 * this order: an MQTT_CONNECTION named mqttConnection, then the STRING topic, then the STRING
 * message.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object MqttConnectionPublishSignature: Function1<SignatureSpecBuilder, Unit> by {
    it.run {
        description(R.string.desc_mqtt_connection__publish)
        arg(MqttType.MQTT_CONNECTION, "mqttConnection")
        arg(CoreType.STRING, "topic")
        arg(CoreType.STRING, "message")
    }
}
