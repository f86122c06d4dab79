package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpecSignature106 : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        // Adds the signature from FunctionSpecSignatureBuilder106 to the given list.
        signatures.signature(FunctionSpecSignatureBuilder106)

    }
}
