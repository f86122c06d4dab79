/*
 * Declares one signature on the given list with a description string resource and a single number
 * argument named x.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

val ExpSignature: (MutableList<SignatureSpec>) -> Unit = {
    it.signature {
        description(R.string.desc_exp)
        arg(CoreType.NUMBER, "x")
    }
}
