/*
 * Declares one signature with a description resource and a single STRING argument, matching
 * StringParseLongSpec except for its description resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object StringParseShortSpec : (List<SignatureSpec>) -> Unit {

    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature {
            description(R.string.desc_string__parse_short)
            arg(CoreType.STRING, "string")
        }
    }
}
