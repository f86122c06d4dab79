/*
 * Builds the is-message-received signature from a description string resource and one
 * MQTT_SUBSCRIPTION_EVENT argument named mqttSubscriptionEvent.
 */
package com.miviza.extension.mqtt.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

val MqttSubscriptionEventIsMessageReceivedBuilder: SignatureSpecBuilder.() -> Unit = {

    description(R.string.desc_mqtt_subscription_event__is_message_received)
    arg(MqttType.MQTT_SUBSCRIPTION_EVENT, "mqttSubscriptionEvent")
}
