package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes all three parameters through unchanged and returns the message as a String.
 */
val FnMqttMessageReceivedMessage: (
    ctx: Ctx,
    retain: Array<Any?>,
    protected: Int
) -> String = { ctx: Ctx, retain: Array<Any?>, protected: Int ->

    fnMqttMessageReceivedMessage(ctx, retain, protected)
}
