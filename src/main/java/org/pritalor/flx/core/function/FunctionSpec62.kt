package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object FunctionSpec62 : (List<SignatureSpec>) -> Unit {

    override fun invoke(signatureSpec: List<SignatureSpec>) {
        // The signature comes from FunctionSpec62Signature1 rather than an inline builder block.
        signatureSpec.signature(FunctionSpec62Signature1)
    }
}
