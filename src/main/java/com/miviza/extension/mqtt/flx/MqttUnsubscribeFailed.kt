/*
 * Data-free singleton subscription event for a failed unsubscribe.
 */
package com.miviza.extension.mqtt.flx

object MqttUnsubscribeFailed : MqttSubscriptionEvent()
