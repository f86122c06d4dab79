/*
 * Declares the string form of rest: a description resource followed by a single STRING argument
 * named string, mirroring the sequence form.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object RestFunctionSpecStringSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_string__rest)

        builder.arg(CoreType.STRING, "string")
    }
}
