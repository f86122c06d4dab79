/*
 * Registers the calculator multiplication signature by handing
 * CalculatorMultiplicationSignatureBuilder to the signature extension on the given list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CalculatorMultiplicationSignature : (List<SignatureSpec>) -> Unit {

    override fun invoke(signatures: List<SignatureSpec>) {
        signatures.signature(CalculatorMultiplicationSignatureBuilder)
    }
}
