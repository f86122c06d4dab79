/*
 * Declares the first-substring-replacement signature: a description resource, then three STRING
 * arguments in order, string, substring and replacement; unlike the regex signatures, none is
 * typed REGEX.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ReplaceFirstStringFunctionSpecSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_string__replace_first_string)

        builder.arg(CoreType.STRING, "string")
        builder.arg(CoreType.STRING, "substring")
        builder.arg(CoreType.STRING, "replacement")
    }
}
