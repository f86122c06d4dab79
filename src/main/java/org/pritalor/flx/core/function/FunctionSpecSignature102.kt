package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpecSignature102 : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        // Adds the two-number signature from FunctionSpecSignatureBuilder102 to the list.
        signatures.signature(FunctionSpecSignatureBuilder102)

    }
}
