/*
 * Fills the builder with the desc_calculator__addition string resource and one argument named
 * calculator of CoreType.CALCULATOR, setting nothing else.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CalculatorAdditionSignature : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_calculator__addition)
        builder.arg(CoreType.CALCULATOR, "calculator")
    }
}
