/*
 * Passes CollectionClearSignatureArgs to the signature extension on the given list, so that
 * builder describes the collection-clear signature.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CollectionClearSignature : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(CollectionClearSignatureArgs)
    }
}
