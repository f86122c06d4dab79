/*
 * Calls the signature extension on the given list once, with StringReverseSignature as the only
 * spec passed.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object StringReverseSignatures : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(StringReverseSignature)
    }
}
