/*
 * Contributes two specs in a fixed order, SequenceRestSignature first and then
 * StringRestSignature, each passed to the list's signature extension.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object SequenceRestSignatures : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(SequenceRestSignature)
        signatures.signature(StringRestSignature)
    }
}
