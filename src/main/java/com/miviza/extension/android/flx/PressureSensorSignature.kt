/*
 * Passes the caller's signature list to the signature extension with
 * PressureSensorSignatureBuilder, which supplies a description-only spec.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object PressureSensorSignature : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(PressureSensorSignatureBuilder)
    }
}
