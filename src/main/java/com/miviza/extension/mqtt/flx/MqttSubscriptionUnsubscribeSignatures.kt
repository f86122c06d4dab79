/*
 * Calls signature once on the receiver List<SignatureSpec>, passing
 * MqttSubscriptionUnsubscribeBuilder.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

val MqttSubscriptionUnsubscribeSignatures: List<SignatureSpec>.() -> Unit = {
    signature(MqttSubscriptionUnsubscribeBuilder)
}
