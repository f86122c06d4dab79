/*
 * Appends one signature to the given list, with the desc_any__is_map description and a single
 * CoreType.ANY argument named object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object AnyIsMapSignature {
    operator fun invoke(list: MutableList<SignatureSpec>) {
        list.signature {
            description(R.string.desc_any__is_map)
            arg(CoreType.ANY, "object")
        }
    }
}
