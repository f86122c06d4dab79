/*
 * Declares the first-regex-replacement signature whose pattern argument is typed REGEX: a
 * description resource, then string (STRING), regex (REGEX) and replacement (STRING), added in
 * that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ReplaceFirstRegexFunctionSpecSignature1 : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_string__replace_first_regex_0)

        builder.arg(CoreType.STRING, "string")
        builder.arg(CoreType.REGEX, "regex")
        builder.arg(CoreType.STRING, "replacement")
    }
}
