/*
 * Builds the subscription validity signature from a description string resource and one
 * MQTT_SUBSCRIPTION argument named mqttSubscription.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

val MqttSubscriptionIsValidBuilder: SignatureSpecBuilder.() -> Unit = {

    description(R.string.desc_mqtt_subscription__is_valid)
    arg(MqttType.MQTT_SUBSCRIPTION, "mqttSubscription")
}
