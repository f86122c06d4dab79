/*
 * Subscription event that hands the new subscription to the callback.
 */
package com.miviza.extension.mqtt.flx

data class MqttSubscribeSucceeded(
    val subscription: MqttSubscription
) : MqttSubscriptionEvent()
