/*
 * Declares the regex-replacement signature: a description resource, then string (STRING), regex
 * (REGEX) and replacement (STRING), the same argument types as
 * ReplaceFirstRegexFunctionSpecSignature1 but another description.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ReplaceRegexFunctionSpecSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_string__replace_regex)

        builder.arg(CoreType.STRING, "string")
        builder.arg(CoreType.REGEX, "regex")
        builder.arg(CoreType.STRING, "replacement")
    }
}
