/*
 * Hands two specs to signature in turn: sizeable collections first, then strings.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val FnSizeSignatures: MutableList<SignatureSpec>.() -> Unit = {
    signature(FnSizeableSizeSpec)
    signature(FnStringSizeSpec)
}
