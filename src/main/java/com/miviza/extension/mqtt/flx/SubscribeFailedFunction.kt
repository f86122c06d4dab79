package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Delegates unchanged to fnMqttSubscriptionEventIsSubscribeFailed; no argument validation happens
 * in this wrapper.
 */
internal object SubscribeFailedFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Boolean {
        return fnMqttSubscriptionEventIsSubscribeFailed(p1, p2, p3)
    }
}
