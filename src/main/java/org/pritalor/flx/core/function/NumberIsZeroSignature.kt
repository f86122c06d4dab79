/*
 * Describes the zero test for numbers as a description resource plus one NUMBER argument named
 * number, given both as a builder object and as a list lambda.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object NumberIsZeroSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_number__is_zero)
            arg(CoreType.NUMBER, "number")
        }
    }
}

/**
 * Builds the same description and argument as NumberIsZeroSignature, but takes the signature list
 * directly; a change to the argument must be made in both places.
 */
val numberIsZeroSignature: (MutableList<SignatureSpec>) -> Unit = {
    signature(it) {
        description(R.string.desc_number__is_zero)
        arg(CoreType.NUMBER, "number")
    }
}
