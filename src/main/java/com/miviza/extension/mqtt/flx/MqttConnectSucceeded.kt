/*
 * Event carrying the connection made by a successful connect attempt.
 */
package com.miviza.extension.mqtt.flx

data class MqttConnectSucceeded(
    val connection: MqttConnection
): MqttConnectionEvent()
