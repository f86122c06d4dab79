/*
 * Describes trimming a string as the desc_string__trim description plus one STRING argument named
 * string, given both as a builder object and as a list lambda.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StringTrimSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_string__trim)
            arg(CoreType.STRING, "string")
        }
    }
}

/**
 * Builds the same description and argument as StringTrimSignature, but takes the signature list
 * directly; a change to the argument must be made in both places.
 */
val stringTrimSignature: (MutableList<SignatureSpec>) -> Unit = {
    signature(it) {
        description(R.string.desc_string__trim)
        arg(CoreType.STRING, "string")
    }
}
