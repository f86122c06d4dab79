/*
 * Builds the toggle-sign signature through lambda delegation: a description and one CALCULATOR
 * argument, read as args[0].
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CalculatorToggleSignSignature : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_calculator__toggleSign)
    it.arg(CoreType.CALCULATOR, "calculator")
})
