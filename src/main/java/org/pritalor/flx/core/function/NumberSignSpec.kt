/*
 * Passes FunctionSpec494Signature to signature on the given list, so exactly one builder runs for
 * each invoke call.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the signature of the `Number.sign` function.
 */
internal object NumberSignSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(signatureSpecs: MutableList<SignatureSpec>) {
        signatureSpecs.signature(FunctionSpec494Signature)
    }
}
