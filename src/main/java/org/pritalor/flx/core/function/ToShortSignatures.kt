/*
 * Registers the three to-short forms, taking NUMBER, STRING and JSON_PRIMITIVE arguments, through
 * the signature extension in that fixed order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object ToShortSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(NumberToShortSignature)
        signatures.signature(StringToShortSignature)
        signatures.signature(JsonPrimitiveToShortSignature)
    }
}
