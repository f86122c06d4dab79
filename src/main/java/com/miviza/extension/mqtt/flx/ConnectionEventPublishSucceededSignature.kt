/*
 * Builds the one signature for the publish-succeeded check: it attaches a localized description
 * resource and declares a single argument of type MqttType.MQTT_CONNECTION_EVENT named
 * mqttConnectionEvent.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object ConnectionEventPublishSucceededSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(p1: SignatureSpecBuilder) {
        with(p1) {
            description(R.string.desc_mqtt_connection_event__is_publish_succeeded)
            arg(MqttType.MQTT_CONNECTION_EVENT, "mqttConnectionEvent")
        }
    }
}
