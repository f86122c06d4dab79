/*
 * Appends a single signature, StringTakeSignature, to the given list through the signature
 * extension, leaving any existing entries in place.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec374 : Function1<MutableList<SignatureSpec>, Unit> {
    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(StringTakeSignature)
    }
}
