/*
 * Builds the unsubscribe-failed signature from a description string resource plus one
 * MQTT_SUBSCRIPTION_EVENT argument, the same argument the message-received builder declares.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

val MqttSubscriptionEventUnsubscribeFailedBuilder: SignatureSpecBuilder.() -> Unit = {

    description(R.string.desc_mqtt_subscription_event__is_unsubscribe_failed)
    arg(MqttType.MQTT_SUBSCRIPTION_EVENT, "mqttSubscriptionEvent")
}
