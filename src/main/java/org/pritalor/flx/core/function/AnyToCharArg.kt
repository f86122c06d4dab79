/*
 * Configures a signature builder by setting the any-to-char description resource and adding a
 * single ANY argument named object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object AnyToCharArg : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_any__to_char)
    it.arg(CoreType.ANY, "object")
}
