package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes all three parameters through untouched; the declared return type keeps the
 * MqttSubscription non-null.
 */
internal object SubscriptionEventSubscriptionFunction : (Ctx, Array<Any?>, Int) -> MqttSubscription {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): MqttSubscription {
        return fnMqttSubscriptionEventSubscription(p1, p2, p3)
    }
}
