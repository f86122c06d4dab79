/*
 * Hands the spec list to the signature builder, declaring a description resource and one NUMBER
 * argument named number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object NumberIsPositiveSignature : ((MutableList<SignatureSpec>) -> Unit) by {
    it.signature {
        description(R.string.desc_number__is_positive)
        arg(CoreType.NUMBER, "number")
    }
}
