/*
 * Adds the parse-double signature through an inline block passed to signature on the read-only
 * list: desc_string__parse_double plus one STRING argument named string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StringParseDoubleSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(signatures: List<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_string__parse_double)
            arg(CoreType.STRING, "string")
        }
    }
}
