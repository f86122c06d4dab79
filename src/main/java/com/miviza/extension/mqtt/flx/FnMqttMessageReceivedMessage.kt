/*
 * Forwards ctx, args and signatureIndex unchanged to fnMqttMessageReceivedMessage and returns its
 * String result.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

val FnMqttMessageReceivedMessage: (
    ctx: Ctx,
    args: Array<Any?>,
    signatureIndex: Int
) -> String = { ctx: Ctx, args: Array<Any?>, signatureIndex: Int ->

    fnMqttMessageReceivedMessage(ctx, args, signatureIndex)
}
