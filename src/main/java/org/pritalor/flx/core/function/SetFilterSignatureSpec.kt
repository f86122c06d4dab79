/*
 * Builder block declaring one signature: a description resource, a SET argument named collection,
 * then a FUNCTION argument named predicate, in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val SetFilterSignatureSpec: SignatureSpecBuilder.() -> Unit = {
    description(
        stringResId = R.string.desc_set__filter
    )
    arg(
        type = CoreType.SET,
        name = "collection"
    )
    arg(
        type = CoreType.FUNCTION,
        name = "predicate"
    )
}
