package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the single signature Spec330Signature1 to the receiving list.
 */
internal val Spec330Signatures: MutableList<SignatureSpec>.() -> Unit = {
    signature(Spec330Signature1)
}
