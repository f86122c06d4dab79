/*
 * Calls the signature extension on the given list once, with AnyIsSetSignature as the only spec
 * this object passes.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object AnyIsSetSignatures : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(AnyIsSetSignature)
    }
}
