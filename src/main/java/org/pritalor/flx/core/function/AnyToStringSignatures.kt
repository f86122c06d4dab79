/*
 * Registers the single spec described by AnyToStringSignature into the given mutable signature
 * list through the signature extension.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object AnyToStringSignatures : (signatures: MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(AnyToStringSignature)
    }
}
