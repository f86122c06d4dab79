/*
 * Configures a signature builder by setting the string-to-byte description resource and adding a
 * single STRING argument named string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object StringToByteArg : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_string__to_byte)
    it.arg(CoreType.STRING, "string")
}
