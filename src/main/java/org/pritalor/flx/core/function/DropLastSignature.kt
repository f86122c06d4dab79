/*
 * Declares one signature on the given list through the signature builder. It has a description
 * string resource and two arguments: a string, then a number named n.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

val DropLastSignature: (MutableList<SignatureSpec>) -> Unit = {
    it.signature {
        description(R.string.desc_string__drop_last)
        arg(CoreType.STRING, "string")
        arg(CoreType.NUMBER, "n")
    }
}
