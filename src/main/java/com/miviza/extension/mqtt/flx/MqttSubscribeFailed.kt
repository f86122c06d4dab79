/*
 * Data-free singleton subscription event for a failed subscribe.
 */
package com.miviza.extension.mqtt.flx

object MqttSubscribeFailed : MqttSubscriptionEvent()
