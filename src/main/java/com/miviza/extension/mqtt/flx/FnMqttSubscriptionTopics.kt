/*
 * Forwards ctx, args and signatureIndex unchanged to fnMqttSubscriptionTopics and returns the
 * String it gives back.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

val FnMqttSubscriptionTopics: (
    ctx: Ctx,
    args: Array<Any?>,
    signatureIndex: Int
) -> String = { ctx: Ctx, args: Array<Any?>, signatureIndex: Int ->

    fnMqttSubscriptionTopics(ctx, args, signatureIndex)
}
