/*
 * Registers one signature by running PercentageSignature through signature on the receiver list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val PercentageSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(PercentageSignature)
}
