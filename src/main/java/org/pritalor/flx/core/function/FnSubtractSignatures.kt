package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Subtraction has one signature, built from CalculatorSubtractionSignature.
 */
internal val FnSubtractSignatures: MutableList<SignatureSpec>.() -> Unit = {
    signature(CalculatorSubtractionSignature)
}
