/*
 * Gives the char-replacement function a single signature by passing
 * ReplaceCharFunctionSpecSignature to signature on the given list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object ReplaceCharFunctionSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(ReplaceCharFunctionSpecSignature)
    }
}
