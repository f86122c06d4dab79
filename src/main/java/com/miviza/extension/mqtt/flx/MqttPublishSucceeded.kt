/*
 * Data-free singleton connection event for a successful publish.
 */
package com.miviza.extension.mqtt.flx

object MqttPublishSucceeded : MqttConnectionEvent()
