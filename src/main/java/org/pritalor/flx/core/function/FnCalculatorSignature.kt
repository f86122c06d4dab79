/*
 * Fills a SignatureSpecBuilder with the desc_calculator__operand1 description and one
 * CoreType.CALCULATOR argument named calculator, calling both on the builder through run.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FnCalculatorSignature: (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.run {
            description(R.string.desc_calculator__operand1)
            arg(type = CoreType.CALCULATOR, name = "calculator")
        }
    }
}
