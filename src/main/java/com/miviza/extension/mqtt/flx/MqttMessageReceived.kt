/*
 * Subscription event carrying one topic and its message text.
 */
package com.miviza.extension.mqtt.flx

data class MqttMessageReceived(
    val topic: String,
    val message: String
) : MqttSubscriptionEvent()
