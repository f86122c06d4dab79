/*
 * Applies IdenticalSignature, the two-argument layout, to a mutable SignatureSpec list through the
 * signature extension.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object IdenticalSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(IdenticalSignature)
    }
}
