package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Contributes one signature, the one built by StringLengthSignature.
 */
object StringLengthSpec : (List<SignatureSpec>) -> Unit by {
    it.signature(StringLengthSignature)
}
