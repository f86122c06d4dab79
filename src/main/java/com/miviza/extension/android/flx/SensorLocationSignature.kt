/*
 * Passes the caller's signature list to the signature extension, using
 * SensorLocationSignatureBuilder to configure the location sensor's spec.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object SensorLocationSignature : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(SensorLocationSignatureBuilder)
    }
}
