package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the single signature SqrtSignature to the receiving list.
 */
internal val SqrtSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(SqrtSignature)
}
