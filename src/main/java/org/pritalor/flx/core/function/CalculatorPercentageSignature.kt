/*
 * Declares the percentage signature: a description and one CALCULATOR argument, which
 * fnCalculatorPercentage casts from args[0] before pressing the percentage key.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CalculatorPercentageSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
    with(builder) {
        description(R.string.desc_calculator__percentage)
        arg(CoreType.CALCULATOR, "calculator")
    }
}
}
