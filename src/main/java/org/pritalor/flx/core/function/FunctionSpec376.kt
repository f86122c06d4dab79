package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Registers one signature, built by FunctionSpec376Signature1, into the given list.
 */
internal object FunctionSpec376 : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(FunctionSpec376Signature1)
    }
}
