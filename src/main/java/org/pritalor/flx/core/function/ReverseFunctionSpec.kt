/*
 * Gives reverse one signature, the string form, by passing ReverseFunctionSpecStringSignature to
 * signature on the given list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object ReverseFunctionSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(ReverseFunctionSpecStringSignature)
    }
}
