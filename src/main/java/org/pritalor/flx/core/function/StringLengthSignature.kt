/*
 * Delegates to a lambda that sets the string-length description and declares one STRING argument
 * named string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object StringLengthSignature : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_string__length)
    it.arg(CoreType.STRING, "string")
}
