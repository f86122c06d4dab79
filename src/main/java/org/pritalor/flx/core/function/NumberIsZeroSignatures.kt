/*
 * Registers the single spec described by NumberIsZeroSignature into the given signature list
 * through the signature extension.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object NumberIsZeroSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(NumberIsZeroSignature)
    }
}
