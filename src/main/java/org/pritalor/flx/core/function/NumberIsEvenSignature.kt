/*
 * Declares one signature on the given list with a description string resource and a single number
 * argument named number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

val NumberIsEvenSignature: (MutableList<SignatureSpec>) -> Unit = {
    it.signature {
        description(R.string.desc_number__is_even)
        arg(CoreType.NUMBER, "number")
    }
}
