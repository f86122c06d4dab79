package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CalculatorNewSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        // Adds one signature, built by CalculatorNewSignature, to the given list.
        signatures.signature(CalculatorNewSignature)

    }
}
