/*
 * Singleton event the connection callback receives when the connection is lost.
 */
package com.miviza.extension.mqtt.flx

object MqttConnectionLost: MqttConnectionEvent() {

}
