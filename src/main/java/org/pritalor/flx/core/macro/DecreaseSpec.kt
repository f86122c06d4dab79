package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal class DecreaseSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(specs: List<SignatureSpec>) {
        // Passes a new DecreaseSignature to the signature extension on specs.
        specs.signature(DecreaseSignature())
    }
}
