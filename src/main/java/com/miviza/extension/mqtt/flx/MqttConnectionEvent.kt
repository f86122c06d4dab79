/*
 * Sealed root of the connection events delivered to MQTT callbacks.
 */
package com.miviza.extension.mqtt.flx

sealed class MqttConnectionEvent
