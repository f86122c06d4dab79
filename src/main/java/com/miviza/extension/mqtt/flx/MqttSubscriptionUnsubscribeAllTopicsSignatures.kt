/*
 * Calls signature once on the receiver List<SignatureSpec>, passing
 * MqttSubscriptionUnsubscribeAllTopicsBuilder.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

val MqttSubscriptionUnsubscribeAllTopicsSignatures: List<SignatureSpec>.() -> Unit = {
    signature(MqttSubscriptionUnsubscribeAllTopicsBuilder)
}
