/*
 * Calls signature once on the receiver List<SignatureSpec>, passing MqttSubscriptionTopicsBuilder.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

val MqttSubscriptionTopicsSignatures: List<SignatureSpec>.() -> Unit = {
    signature(MqttSubscriptionTopicsBuilder)
}
