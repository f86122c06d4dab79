/*
 * Builds the subscription topics signature from a description string resource and a single
 * MQTT_SUBSCRIPTION argument named mqttSubscription.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

val MqttSubscriptionTopicsBuilder: SignatureSpecBuilder.() -> Unit = {

    description(R.string.desc_mqtt_subscription__topics)
    arg(MqttType.MQTT_SUBSCRIPTION, "mqttSubscription")
}
