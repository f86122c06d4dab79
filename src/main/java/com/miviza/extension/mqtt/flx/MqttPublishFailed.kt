/*
 * Data-free singleton connection event for a failed publish.
 */
package com.miviza.extension.mqtt.flx

object MqttPublishFailed : MqttConnectionEvent()
