package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal class CallbackSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(specs: List<SignatureSpec>) {
        // Passes a new CallbackSignature to the signature extension on specs.
        specs.signature(CallbackSignature())
    }
}
