/*
 * Supplies the desc_string__rest description and one CoreType.STRING argument named string;
 * SequenceRestSignatures passes it after SequenceRestSignature.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object StringRestSignature : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_string__rest)
        builder.arg(CoreType.STRING, "string")
    }
}
