/*
 * String name constants for the MQTT script bindings, kept in one place so every reference to a
 * name uses the same spelling.
 */
package com.miviza.extension.mqtt.flx

internal const val NAME_BROKER_ADDRESS = "brokerAddress"
internal const val NAME_CLIENT_ID = "clientId"
internal const val NAME_CONNECT_CALLBACK = "connectCallback"
internal const val NAME_MESSAGE = "message"
internal const val NAME_MQTT_CONNECTION = "mqttConnection"
internal const val NAME_MQTT_CONNECTION_EVENT = "mqttConnectionEvent"
internal const val NAME_MQTT_SUBSCRIPTION = "mqttSubscription"
internal const val NAME_MQTT_SUBSCRIPTION_EVENT = "mqttSubscriptionEvent"
internal const val NAME_SUBSCRIBE_CALLBACK = "subscribeCallback"
internal const val NAME_TOPIC = "topic"
internal const val NAME_TOPICS = "topic*"
