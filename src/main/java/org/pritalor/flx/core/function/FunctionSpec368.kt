/*
 * Appends two signature specs to the given list through the signature extension,
 * Contains0Signature first and then Contains1Signature, and returns nothing.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec368 : Function1<MutableList<SignatureSpec>, Unit> {
    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(Contains0Signature)
        signatures.signature(Contains1Signature)
    }
}
