/*
 * Declares two overloads for replacing the first regex match. They differ only in the type of the
 * second argument: REGEX in one, STRING in the other.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StringReplaceFirstRegexSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_string__replace_first_regex_0)
            arg(CoreType.STRING, "string")
            arg(CoreType.REGEX, "regex")
            arg(CoreType.STRING, "replacement")
        }
        // This overload takes the pattern as a plain STRING and has its own description resource.
        specs.signature {
            description(R.string.desc_string__replace_first_regex_1)
            arg(CoreType.STRING, "string")
            arg(CoreType.STRING, "regex")
            arg(CoreType.STRING, "replacement")
        }
    }
}
