/*
 * Declares a signature with the tail description, a STRING string and a NUMBER n, unlike the LONG
 * subarray indexes.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val TailSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_tail)
    arg(CoreType.STRING, "string")
    arg(CoreType.NUMBER, "n")
}
