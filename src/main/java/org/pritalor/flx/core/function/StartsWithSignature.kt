/*
 * Declares a signature with its description resource and two CoreType.STRING arguments, string
 * then prefix, in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val StartsWithSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_starts_with)
    arg(CoreType.STRING, "string")
    arg(CoreType.STRING, "prefix")
}
