/*
 * Passes FnNumberBitXorSignature to the signature extension on the given mutable list of
 * SignatureSpec entries.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FnNumberBitXorSignatures: (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(FnNumberBitXorSignature)
    }
}
