package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the CALCULATOR signature built by CalculatorToggleSignSignature to the list.
 */
object CalculatorToggleSignSpec : (List<SignatureSpec>) -> Unit by ({
    it.signature(CalculatorToggleSignSignature)
})
