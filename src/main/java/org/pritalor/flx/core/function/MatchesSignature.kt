/*
 * Appends two signatures to the list in this order: the first takes a STRING and a REGEX, and the
 * second takes two STRINGs.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object MatchesSignature {
    operator fun invoke(list: MutableList<SignatureSpec>) {
        list.signature {
            description(R.string.desc_matches_0)
            arg(CoreType.STRING, "string")
            arg(CoreType.REGEX, "regex")
        }
        // Added after the REGEX variant, so it follows that variant in the list and carries its
        // own description resource.
        list.signature {
            description(R.string.desc_matches_1)
            arg(CoreType.STRING, "string")
            arg(CoreType.STRING, "regex")
        }
    }
}
