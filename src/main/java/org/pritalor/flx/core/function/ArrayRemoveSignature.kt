/*
 * Passes ArrayRemoveSignatureArgs to the signature extension on the list it receives, so that
 * builder fills in the array-remove signature.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object ArrayRemoveSignature : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(ArrayRemoveSignatureArgs)
    }
}
