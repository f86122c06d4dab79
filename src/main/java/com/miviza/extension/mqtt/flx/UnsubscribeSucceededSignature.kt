/*
 * Builds the one signature for the unsubscribe-succeeded check: it attaches a localized
 * description resource and declares a single argument of type MqttType.MQTT_SUBSCRIPTION_EVENT
 * named mqttSubscriptionEvent.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object UnsubscribeSucceededSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(p1: SignatureSpecBuilder) {
        with(p1) {
            description(R.string.desc_mqtt_subscription_event__is_unsubscribe_succeeded)
            arg(MqttType.MQTT_SUBSCRIPTION_EVENT, "mqttSubscriptionEvent")
        }
    }
}
