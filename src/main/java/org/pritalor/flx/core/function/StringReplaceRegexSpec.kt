/*
 * Declares one signature: a STRING named string, a REGEX named regex and a STRING named
 * replacement. Unlike the first-match spec, it declares no overload that takes the pattern as a
 * STRING.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StringReplaceRegexSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_string__replace_regex)
            arg(CoreType.STRING, "string")
            arg(CoreType.REGEX, "regex")
            arg(CoreType.STRING, "replacement")
        }
    }
}
