package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes all three parameters through unchanged and returns nothing.
 */
val FnMqttSubscriptionUnsubscribe: (
    ctx: Ctx,
    retain: Array<Any?>,
    protected: Int
) -> Unit = { ctx: Ctx, retain: Array<Any?>, protected: Int ->

    fnMqttSubscriptionUnsubscribe(ctx, retain, protected)
}
