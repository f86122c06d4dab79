package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes ctx, retain and protected through unchanged and returns a Boolean.
 */
val FnMqttSubscriptionIsValid: (
    ctx: Ctx,
    retain: Array<Any?>,
    protected: Int
) -> Boolean = { ctx: Ctx, retain: Array<Any?>, protected: Int ->

    fnMqttSubscriptionIsValid(ctx, retain, protected)
}
