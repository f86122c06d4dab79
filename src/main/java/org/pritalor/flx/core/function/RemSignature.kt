/*
 * Delegates to a lambda that sets the rem description and declares the NUMBER arguments number,
 * then divider.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object RemSignature : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_rem)
    it.arg(CoreType.NUMBER, "number")
    it.arg(CoreType.NUMBER, "divider")
}
