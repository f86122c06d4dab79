/*
 * Singleton event signalling that a connection attempt did not succeed.
 */
package com.miviza.extension.mqtt.flx

object MqttConnectFailed: MqttConnectionEvent() {
}
