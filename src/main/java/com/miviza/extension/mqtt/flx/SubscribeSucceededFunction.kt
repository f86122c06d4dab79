package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Thin wrapper that sends its arguments straight to fnMqttSubscriptionEventIsSubscribeSucceeded
 * without checking them here.
 */
internal object SubscribeSucceededFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Boolean {
        return fnMqttSubscriptionEventIsSubscribeSucceeded(p1, p2, p3)
    }
}
