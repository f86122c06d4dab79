package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Only wiring here; the calculator argument layout lives in CalculatorOperand2Signature.
 */
internal object CalculatorOperand2Spec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) = signature(specs, CalculatorOperand2Signature)
}
