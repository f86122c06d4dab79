/*
 * Configures the given builder with the calculator decimal-point description resource and one
 * CoreType.CALCULATOR argument named calculator, declaring no other arguments.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object CalculatorDecimalPointSpecBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(spec: SignatureSpecBuilder) {
        spec.description(R.string.desc_calculator__decimal_point)
        spec.arg(CoreType.CALCULATOR, "calculator")
    }
}
