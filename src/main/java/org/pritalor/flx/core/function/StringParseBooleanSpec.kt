/*
 * Registers the parse-boolean signature inline. signature runs on the read-only list with a block
 * that sets desc_string__parse_boolean and one STRING argument named string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StringParseBooleanSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(signatures: List<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_string__parse_boolean)
            arg(CoreType.STRING, "string")
        }
    }
}
