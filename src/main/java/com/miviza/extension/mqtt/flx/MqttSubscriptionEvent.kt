/*
 * Sealed root of the subscription events; all its subclasses live in this package.
 */
package com.miviza.extension.mqtt.flx

sealed class MqttSubscriptionEvent
