/*
 * Wraps fnMqttSubscriptionEventSubscription as a function object, passing the context, arguments
 * and signature index through unchanged and returning the MqttSubscription it yields.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

internal object SubscriptionEventSubscriptionFunction : (Ctx, Array<Any?>, Int) -> MqttSubscription {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): MqttSubscription {
        return fnMqttSubscriptionEventSubscription(ctx, args, signatureIndex)
    }
}
