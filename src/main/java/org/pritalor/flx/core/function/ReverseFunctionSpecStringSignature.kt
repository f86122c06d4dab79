/*
 * Declares the string form of reverse: a description resource and one STRING argument named
 * string; no other argument types are declared.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ReverseFunctionSpecStringSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_string__reverse)

        builder.arg(CoreType.STRING, "string")
    }
}
