/*
 * Registers one NumberShl signature by handing FunctionSpecSignatureBuilder110 to signature on the
 * given list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object NumberShlSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        signatures.signature(FunctionSpecSignatureBuilder110)

    }
}
