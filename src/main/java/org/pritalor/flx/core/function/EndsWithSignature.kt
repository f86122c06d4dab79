/*
 * Declares one signature on the given list through the signature builder. It has a description
 * string resource and two string arguments, named string and postfix, in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

val EndsWithSignature: (MutableList<SignatureSpec>) -> Unit = {
    it.signature {
        description(R.string.desc_string__ends_with)
        arg(CoreType.STRING, "string")
        arg(CoreType.STRING, "postfix")
    }
}
