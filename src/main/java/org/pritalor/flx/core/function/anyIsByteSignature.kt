/*
 * Declares a signature on the given spec list, with a description resource and a single argument
 * of any core type.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

val anyIsByteSignature: (MutableList<SignatureSpec>) -> Unit = {
    signature(it) {
        description(R.string.desc_any__is_byte)
        arg(CoreType.ANY, "object")
    }
}
