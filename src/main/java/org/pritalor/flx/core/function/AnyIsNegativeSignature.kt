/*
 * Appends one signature to the given list, with a single argument of type CoreType.NUMBER named
 * number and the desc_number__is_negative description.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object AnyIsNegativeSignature {
    operator fun invoke(list: MutableList<SignatureSpec>) {
        list.signature {
            description(R.string.desc_number__is_negative)
            arg(CoreType.NUMBER, "number")
        }
    }
}
