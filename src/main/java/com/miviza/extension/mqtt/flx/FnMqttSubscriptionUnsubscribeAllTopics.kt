/*
 * Forwards ctx, args and signatureIndex unchanged to fnMqttSubscriptionUnsubscribeAllTopics; the
 * lambda is typed to return Unit, so callers get no result.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

val FnMqttSubscriptionUnsubscribeAllTopics: (
    ctx: Ctx,
    args: Array<Any?>,
    signatureIndex: Int
) -> Unit = { ctx: Ctx, args: Array<Any?>, signatureIndex: Int ->

    fnMqttSubscriptionUnsubscribeAllTopics(ctx, args, signatureIndex)
}
