/*
 * Wraps fnMqttConnectionEventIsPublishFailed as a function object, passing the context, argument
 * array and signature index through unchanged and returning its Boolean.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.vm.Ctx

internal object ConnectionEventPublishFailedFunction : (Ctx, Array<Any?>, Int) -> Boolean {
    override fun invoke(ctx: Ctx, args: Array<Any?>, signatureIndex: Int): Boolean {
        return fnMqttConnectionEventIsPublishFailed(ctx, args, signatureIndex)
    }
}
