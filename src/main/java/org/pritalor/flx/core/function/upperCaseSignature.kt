/*
 * Declares the upper-case signature on the supplied spec list, with a description resource and one
 * string argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

val upperCaseSignature: (MutableList<SignatureSpec>) -> Unit = {
    signature(it) {
        description(R.string.desc_upper_case)
        arg(CoreType.STRING, "string")
    }
}
