/*
 * Declares the chop signature on the received spec list: a description resource and one string
 * argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

val stringChopSignature: (MutableList<SignatureSpec>) -> Unit = {
    signature(it) {
        description(R.string.desc_string__chop)
        arg(CoreType.STRING, "string")
    }
}
