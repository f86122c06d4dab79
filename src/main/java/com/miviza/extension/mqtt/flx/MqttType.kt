/*
 * Maps each MQTT value class to a script type. Matching uses the class's instance check, so the
 * event entries accept their subclasses: MQTT_SUBSCRIPTION_EVENT matches MqttUnsubscribeFailed.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.type.FlxType
import kotlin.reflect.KClass

enum class MqttType(private val argType: KClass<*>) : FlxType {

    MQTT_CONNECT_SUCCEEDED(MqttConnectSucceeded::class),
    MQTT_CONNECTION(MqttConnection::class),
    MQTT_CONNECTION_EVENT(MqttConnectionEvent::class),
    MQTT_MESSAGE_RECEIVED(MqttMessageReceived::class),
    MQTT_SUBSCRIPTION(MqttSubscription::class),
    MQTT_SUBSCRIPTION_EVENT(MqttSubscriptionEvent::class);

    override val typeClass: KClass<*>
        get() = argType

    override fun isInstance(any: Any): Boolean {
        return argType.isInstance(any)
    }

    override val typeName: String
        get() = argType.qualifiedName!!
}
