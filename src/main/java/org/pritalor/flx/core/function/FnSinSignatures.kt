/*
 * Hands the single FnSinSpec to signature on the receiving spec list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val FnSinSignatures: MutableList<SignatureSpec>.() -> Unit = {
    signature(FnSinSpec)
}
