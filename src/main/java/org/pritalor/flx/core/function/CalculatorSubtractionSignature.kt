/*
 * Builds the subtraction signature from a description resource and one CALCULATOR-typed argument
 * named "calculator".
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val CalculatorSubtractionSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_calculator__subtraction)
    arg(CoreType.CALCULATOR, "calculator")
}
