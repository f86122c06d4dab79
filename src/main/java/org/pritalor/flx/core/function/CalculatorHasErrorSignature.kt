/*
 * Fills the passed builder in place, setting the resource description before the calculator
 * argument; the object returns nothing and holds no state.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/**
 * The has-error signature of the calculator: one CALCULATOR argument.
 */
internal object CalculatorHasErrorSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_calculator__has_error)
        builder.arg(CoreType.CALCULATOR, "calculator")
    }
}
