/*
 * Declares two overloads of matches on the caller's signature list; both take the subject string
 * first and differ only in the pattern's type.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object MatchesSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_matches_0)
            arg(CoreType.STRING, "string")
            // This overload takes the pattern as a REGEX value.
            arg(CoreType.REGEX, "regex")
        }
        signatures.signature {
            description(R.string.desc_matches_1)
            arg(CoreType.STRING, "string")
            // This overload takes the pattern as a plain STRING and has its own description.
            arg(CoreType.STRING, "regex")
        }
    }
}
