/*
 * Gives rest two signatures, one over a SEQUENCE and one over a STRING, calling signature for the
 * sequence form first.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object RestFunctionSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(RestFunctionSpecSequenceSignature)
        signatures.signature(RestFunctionSpecStringSignature)
    }
}
