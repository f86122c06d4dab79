/*
 * Describes the second-operand query with one CALCULATOR argument; fnCalculatorOperand2 reads it
 * as args[0] and gives Null while no second operand exists.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CalculatorOperand2Signature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) = builder.run {

        description(R.string.desc_calculator__operand2)
        arg(CoreType.CALCULATOR, "calculator")

    }
}
