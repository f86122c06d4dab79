/*
 * Exposes MQTT objects to scripts as plain functions that share one signature: the interpreter
 * context, an argument array and a signature index, which none of them reads. Each casts args[0]
 * without checking, so a value of the wrong type throws ClassCastException. Callback events arrive
 * as one argument, and script code first tests their kind with the boolean predicates, then reads
 * their fields with the matching accessor. Connection and subscription values come from those
 * accessors and are passed back to the action functions to publish, unsubscribe or disconnect.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.Null
import org.pritalor.flx.core.vm.Ctx

/**
 * Meant to follow a true result from the subscribe-succeeded predicate, because any other event
 * kind fails the cast.
 */
fun fnMqttSubscriptionEventSubscription(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): MqttSubscription =
    (args[0] as MqttSubscribeSucceeded).subscription

/**
 * The `is` checks below return false for null or foreign values instead of throwing, so they are
 * the safe way to branch on an event.
 */
fun fnMqttSubscriptionEventIsSubscribeSucceeded(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    args[0] is MqttSubscribeSucceeded

fun fnMqttSubscriptionEventIsSubscribeFailed(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    args[0] is MqttSubscribeFailed

fun fnMqttSubscriptionEventIsUnsubscribeSucceeded(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    args[0] is MqttUnsubscribeSucceeded

fun fnMqttSubscriptionEventIsUnsubscribeFailed(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    args[0] is MqttUnsubscribeFailed

fun fnMqttSubscriptionEventIsMessageReceived(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    args[0] is MqttMessageReceived

fun fnMqttSubscriptionIsValid(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    (args[0] as MqttSubscription).isValid

/**
 * The topic is stringified and wrapped in a one-element array, so a null argument unsubscribes the
 * literal topic "null".
 */
fun fnMqttSubscriptionUnsubscribe(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) {
    (args[0] as MqttSubscription).unsubscribe(ctx, arrayOf(args[1].toString()))
}

fun fnMqttSubscriptionUnsubscribeAllTopics(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int) {
    val subscription = args[0] as MqttSubscription
    // The subscription's own topic list is handed back whole, so every topic it holds is
    // unsubscribed in one call.
    subscription.unsubscribe(ctx, subscription.topics)
}

/**
 * Joins the topics with bare commas and no spaces, for example ["a/b", "c"] gives "a/b,c", and no
 * topics give "".
 */
fun fnMqttSubscriptionTopics(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String {
    val topics = (args[0] as MqttSubscription).topics
    val builder = StringBuilder()

    topics.forEach {
        if (builder.isNotEmpty()) {
            builder.append(",")
        }
        builder.append(it)
    }

    return builder.toString()
}

fun fnMqttConnectionIsValid(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    (args[0] as MqttConnection).isValid()

/**
 * args[1] is the topic and args[2] the message, both stringified; the optional args[3] is the QoS
 * and args[4] the retain flag (the originator of args[5] is not sent). Null is returned so the
 * script sees a null value.
 */
fun fnMqttConnectionPublish(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Null {
    (args[0] as MqttConnection).publish(
        ctx,
        args[1].toString(),
        args[2].toString(),
        (args.getOrNull(3) as Number?)?.toInt() ?: MqttConnection.QOS,
        args.getOrNull(4) == true
    )
    return Null
}

/**
 * Returns Null for the same reason as publish, so a script sees a null value.
 */
fun fnMqttConnectionDisconnect(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Null {
    (args[0] as MqttConnection).disconnect()
    return Null
}

fun fnMqttMessageReceivedTopic(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String =
    (args[0] as MqttMessageReceived).topic

fun fnMqttMessageReceivedMessage(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): String =
    (args[0] as MqttMessageReceived).message

fun fnMqttConnectSucceededConnection(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): MqttConnection =
    (args[0] as MqttConnectSucceeded).connection

fun fnMqttConnectEventIsConnectSucceeded(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    args[0] is MqttConnectSucceeded

fun fnMqttConnectionEventIsConnectFailed(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    args[0] is MqttConnectFailed

fun fnMqttConnectionEventIsConnectionLost(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    args[0] is MqttConnectionLost

fun fnMqttConnectionEventIsPublishSucceeded(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    args[0] is MqttPublishSucceeded

fun fnMqttConnectionEventIsPublishFailed(ctx: Ctx, args: Array<out Any?>, signatureIndex: Int): Boolean =
    args[0] is MqttPublishFailed
