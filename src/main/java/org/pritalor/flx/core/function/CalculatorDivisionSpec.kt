/*
 * CalculatorDivisionSpec adds to the given list the signature that CalculatorDivisionSignature
 * builds: a division description and one CALCULATOR argument. That argument must stay first,
 * because fnCalculatorDivision casts args[0] to Calculator and would fail on any other value.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object CalculatorDivisionSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(CalculatorDivisionSignature)
    }
}

internal object CalculatorDivisionSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_calculator__division)
        builder.arg(CoreType.CALCULATOR, "calculator")
    }
}
