package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes all three parameters through unchanged and returns the topics as a String.
 */
val FnMqttSubscriptionTopics: (
    ctx: Ctx,
    retain: Array<Any?>,
    protected: Int
) -> String = { ctx: Ctx, retain: Array<Any?>, protected: Int ->

    fnMqttSubscriptionTopics(ctx, retain, protected)
}
