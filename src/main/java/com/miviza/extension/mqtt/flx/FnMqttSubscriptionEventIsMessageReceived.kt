package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes ctx, args and signatureIndex through unchanged and returns a Boolean.
 */
val FnMqttSubscriptionEventIsMessageReceived: (
    ctx: Ctx,
    args: Array<Any?>,
    signatureIndex: Int
) -> Boolean = { ctx: Ctx, args: Array<Any?>, signatureIndex: Int ->

    fnMqttSubscriptionEventIsMessageReceived(ctx, args, signatureIndex)
}
