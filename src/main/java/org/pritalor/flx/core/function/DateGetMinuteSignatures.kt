/*
 * Hands DateGetMinuteSpecBuilder, as the only builder, to the signature extension called on the
 * SignatureSpec list it receives.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object DateGetMinuteSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(DateGetMinuteSpecBuilder)
    }
}
