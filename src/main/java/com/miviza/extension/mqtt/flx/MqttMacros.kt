/*
 * Turns script calls into MQTT operations. Each function evaluates its value arguments in the
 * context and keeps the callback argument unevaluated, as code wrapped in an MqttCallback. It
 * passes both on and returns Null at once, while results arrive later through the callback.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.eval
import org.pritalor.flx.core.macro.toCode
import org.pritalor.flx.core.vm.Ctx

@Suppress("UNUSED_PARAMETER")
internal fun fnMqttConnect(
    ctx: Ctx,
    args: Array<out Any?>,
    signatureIndex: Int
): Null {
    val mqttBrokerUrl = args[0].eval(ctx).toString()
    val mqttClientId = args[1].eval(ctx).toString()
    val connectCallback = MqttCallback(args[2].toCode())
    MqttManager.connect(ctx, mqttBrokerUrl, mqttClientId, connectCallback)
    return Null
}

@Suppress("UNUSED_PARAMETER")
internal fun fnMqttConnectionSubscribe(
    ctx: Ctx,
    args: Array<out Any?>,
    signatureIndex: Int
): Null {
    val connection = args[0].eval(ctx) as MqttConnection
    val subscribeCallback = MqttCallback(args[1].toCode())
    // Every argument after the callback is a topic: five arguments give three topics, and two give
    // an empty array.
    val topics = Array(args.size - 2) { i -> args[i + 2].eval(ctx).toString() }
    connection.subscribe(ctx, topics, subscribeCallback)
    return Null
}
