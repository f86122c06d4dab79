/*
 * Builds the single-topic unsubscribe signature from a description string resource, then makes arg
 * calls for the MQTT_SUBSCRIPTION and a CoreType.STRING topic, in that order.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

val MqttSubscriptionUnsubscribeBuilder: SignatureSpecBuilder.() -> Unit = {

    description(R.string.desc_mqtt_subscription__unsubscribe)
    arg(MqttType.MQTT_SUBSCRIPTION, "mqttSubscription")
    arg(CoreType.STRING, "topic")
}
