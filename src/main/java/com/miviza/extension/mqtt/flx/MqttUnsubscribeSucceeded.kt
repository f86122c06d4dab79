/*
 * Data-free singleton subscription event for a successful unsubscribe.
 */
package com.miviza.extension.mqtt.flx

object MqttUnsubscribeSucceeded : MqttSubscriptionEvent()
