/*
 * Runs signature with NumberHasDecimalsSignature on the receiver list, registering one signature.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal val NumberHasDecimalsSpec: MutableList<SignatureSpec>.() -> Unit = {
    signature(NumberHasDecimalsSignature)
}
