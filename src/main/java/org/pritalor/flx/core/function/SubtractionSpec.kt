package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object SubtractionSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(signatureSpec: List<SignatureSpec>) {
        // The signature comes from SubtractionSignature rather than an inline builder block.
        signatureSpec.signature(SubtractionSignature)
    }
}
