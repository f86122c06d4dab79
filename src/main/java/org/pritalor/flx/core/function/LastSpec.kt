package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the signatures of the `last` function for sequences and strings.
 */
internal object LastSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(signatureSpecs: MutableList<SignatureSpec>) {
        // The list is the receiver of run, so both overloads go into it, with the sequence form
        // first.
        signatureSpecs.run {
            signature(FunctionSpec492Signature1)
            signature(FunctionSpec492Signature2)
        }
    }
}
