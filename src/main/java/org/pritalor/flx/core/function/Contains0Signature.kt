/*
 * Declares the two-argument contains signature: its description, then a STRING named string and a
 * STRING named substring. Contains1Signature repeats these two and appends a BOOLEAN flag.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object Contains0Signature : Function1<SignatureSpecBuilder, Unit> {

    override fun invoke(signature: SignatureSpecBuilder) {
        signature.description(R.string.desc_contains_0)
        signature.arg(CoreType.STRING, "string")
        signature.arg(CoreType.STRING, "substring")
    }
}
