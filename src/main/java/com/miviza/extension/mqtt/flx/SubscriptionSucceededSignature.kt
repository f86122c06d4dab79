/*
 * Builds the one signature for reading a subscription from a subscription event: it attaches a
 * localized description resource and declares a single MqttType.MQTT_SUBSCRIPTION_EVENT argument
 * named mqttSubscriptionEvent.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object SubscriptionSucceededSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(p1: SignatureSpecBuilder) {
        with(p1) {
            description(R.string.desc_mqtt_subscription_succeeded__subscription)
            arg(MqttType.MQTT_SUBSCRIPTION_EVENT, "mqttSubscriptionEvent")
        }
    }
}
