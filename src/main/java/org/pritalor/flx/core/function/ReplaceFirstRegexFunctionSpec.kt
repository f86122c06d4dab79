/*
 * Gives the first-regex-replacement function two signatures, passing Signature1 and then
 * Signature2 to signature on the given list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object ReplaceFirstRegexFunctionSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(ReplaceFirstRegexFunctionSpecSignature1)
        signatures.signature(ReplaceFirstRegexFunctionSpecSignature2)
    }
}
