/*
 * Gives the builder the desc_sequence__rest description and a single CoreType.SEQUENCE argument
 * named sequence; no other settings are applied here.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SequenceRestSignature : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_sequence__rest)
        builder.arg(CoreType.SEQUENCE, "sequence")
    }
}
