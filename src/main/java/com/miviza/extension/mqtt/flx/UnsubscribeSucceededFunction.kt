package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Delegates unchanged to fnMqttSubscriptionEventIsUnsubscribeSucceeded and returns its Boolean
 * result directly.
 */
internal object UnsubscribeSucceededFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Boolean {
        return fnMqttSubscriptionEventIsUnsubscribeSucceeded(p1, p2, p3)
    }
}
