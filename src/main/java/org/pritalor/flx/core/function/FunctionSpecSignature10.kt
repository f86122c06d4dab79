package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpecSignature10 : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        // Adds one signature, built by FunctionSpecSignatureBuilder10, to the given list.
        signatures.signature(FunctionSpecSignatureBuilder10)

    }
}
