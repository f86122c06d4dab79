/*
 * Builds the unsubscribe-all-topics signature from a description string resource and one
 * MQTT_SUBSCRIPTION argument, with no topic argument.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

val MqttSubscriptionUnsubscribeAllTopicsBuilder: SignatureSpecBuilder.() -> Unit = {

    description(R.string.desc_mqtt_subscription__unsubscribe_all_topics)
    arg(MqttType.MQTT_SUBSCRIPTION, "mqttSubscription")
}
