/*
 * Declares the sequence form of rest: a description resource followed by one SEQUENCE argument
 * named sequence, and no other arguments.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object RestFunctionSpecSequenceSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_sequence__rest)

        builder.arg(CoreType.SEQUENCE, "sequence")
    }
}
