/*
 * Declares a signature with the desc_string__take description, a STRING string then a NUMBER n, in
 * that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val TakeSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_string__take)
    arg(CoreType.STRING, "string")
    arg(CoreType.NUMBER, "n")
}
