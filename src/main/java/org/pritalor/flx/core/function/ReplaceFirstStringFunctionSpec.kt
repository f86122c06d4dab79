/*
 * Gives the first-substring-replacement function a single signature by passing
 * ReplaceFirstStringFunctionSpecSignature to signature on the given list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object ReplaceFirstStringFunctionSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(ReplaceFirstStringFunctionSpecSignature)
    }
}
