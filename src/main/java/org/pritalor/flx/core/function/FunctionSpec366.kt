/*
 * Appends two signature specs to the given list through the signature extension,
 * Substring0Signature first and then Substring1Signature, and returns nothing.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec366 : Function1<MutableList<SignatureSpec>, Unit> {
    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(Substring0Signature)
        signatures.signature(Substring1Signature)
    }
}
