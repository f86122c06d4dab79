/*
 * Receiver lambda for the index-of call: a description resource, then STRING string, STRING
 * substring and NUMBER index, in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val StringIndexOfSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_string__index_of)
    arg(CoreType.STRING, "string")
    arg(CoreType.STRING, "substring")
    arg(CoreType.NUMBER, "index")
}
