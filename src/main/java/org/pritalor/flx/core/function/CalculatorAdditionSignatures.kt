/*
 * Calls the signature extension on the supplied list once, passing CalculatorAdditionSignature as
 * the one spec this object contributes.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CalculatorAdditionSignatures : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(CalculatorAdditionSignature)
    }
}
