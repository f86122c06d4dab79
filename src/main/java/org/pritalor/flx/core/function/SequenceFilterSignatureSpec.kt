/*
 * Builder block declaring one signature: a description resource, a SEQUENCE argument named
 * collection, then a FUNCTION argument named predicate, in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val SequenceFilterSignatureSpec: SignatureSpecBuilder.() -> Unit = {
    description(
        stringResId = R.string.desc_sequence__filter
    )
    arg(
        type = CoreType.SEQUENCE,
        name = "collection"
    )
    arg(
        type = CoreType.FUNCTION,
        name = "predicate"
    )
}
