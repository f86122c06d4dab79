/*
 * Contributes one signature, built by UnsubscribeSucceededSignature, to the given spec list
 * through the signature extension.
 */
package com.miviza.extension.mqtt.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object UnsubscribeSucceededSpecs : (List<SignatureSpec>) -> Unit {
    override fun invoke(p1: List<SignatureSpec>) {
        p1.signature(UnsubscribeSucceededSignature)
    }
}
