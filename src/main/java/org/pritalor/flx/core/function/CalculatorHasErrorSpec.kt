package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CalculatorHasErrorSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(scope: MutableList<SignatureSpec>) {
        // Hands CalculatorHasErrorSignature to the signature extension on this scope list.
        scope.signature(CalculatorHasErrorSignature)
    }
}
