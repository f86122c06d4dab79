/*
 * Appends one signature to the given list, with a single CoreType.STRING argument named string and
 * the desc_string__parse_int description.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object StringParseIntSignature {
    operator fun invoke(list: MutableList<SignatureSpec>) {
        list.signature {
            description(R.string.desc_string__parse_int)
            arg(CoreType.STRING, "string")
        }
    }
}
