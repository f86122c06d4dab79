package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

/**
 * Passes context, array and Int through unchanged; the Boolean comes straight from
 * fnMqttConnectionEventIsPublishFailed.
 */
internal object ConnectionEventPublishFailedFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(p1: Ctx, p2: Array<Any?>, p3: Int): Boolean {
        return fnMqttConnectionEventIsPublishFailed(p1, p2, p3)
    }
}
