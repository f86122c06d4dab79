/*
 * Hands the spec list to the signature builder, declaring a description resource and one STRING
 * argument named string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object StringParseByteSignature : ((MutableList<SignatureSpec>) -> Unit) by {
    it.signature {
        description(R.string.desc_string__parse_byte)
        arg(CoreType.STRING, "string")
    }
}
