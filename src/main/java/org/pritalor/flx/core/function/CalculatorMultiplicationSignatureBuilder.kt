/*
 * Fills a signature builder with the calculator multiplication description resource and exactly
 * one argument, named calculator, of calculator type.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CalculatorMultiplicationSignatureBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_calculator__multiplication)
        builder.arg(CoreType.CALCULATOR, "calculator")
    }
}
