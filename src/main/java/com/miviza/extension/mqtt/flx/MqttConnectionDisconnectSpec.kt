/*
 * Registers MqttConnectionDisconnectSignature on the given mutable SignatureSpec list through the
 * signature extension.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object MqttConnectionDisconnectSpec: Function1<MutableList<SignatureSpec>, Unit> by {signatures ->
    signatures.signature(MqttConnectionDisconnectSignature)
}
