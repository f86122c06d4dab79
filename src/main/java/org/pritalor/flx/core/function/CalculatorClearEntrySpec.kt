package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Contributes one signature, the one built by CalculatorClearEntrySignature.
 */
object CalculatorClearEntrySpec : (List<SignatureSpec>) -> Unit by {
    it.signature(CalculatorClearEntrySignature)
}
