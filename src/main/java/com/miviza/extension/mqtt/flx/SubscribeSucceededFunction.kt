/*
 * Wraps fnMqttSubscriptionEventIsSubscribeSucceeded as a function object, passing the context,
 * arguments and signature index through unchanged and returning its Boolean.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

internal object SubscribeSucceededFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Boolean {
        return fnMqttSubscriptionEventIsSubscribeSucceeded(ctx, args, signatureIndex)
    }
}
