package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CalculatorPercentageSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(scope: MutableList<SignatureSpec>) {
        // Applies CalculatorPercentageSignature to the scope list through the signature extension.
        scope.signature(CalculatorPercentageSignature)
    }
}
