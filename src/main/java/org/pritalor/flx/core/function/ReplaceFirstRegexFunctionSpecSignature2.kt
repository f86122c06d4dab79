/*
 * Declares the variant of the first-regex-replacement signature whose regex argument is typed
 * STRING instead of REGEX, with its own description resource and STRING string and replacement.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ReplaceFirstRegexFunctionSpecSignature2 : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_string__replace_first_regex_1)

        builder.arg(CoreType.STRING, "string")
        builder.arg(CoreType.STRING, "regex")
        builder.arg(CoreType.STRING, "replacement")
    }
}
