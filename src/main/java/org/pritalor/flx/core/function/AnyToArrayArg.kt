/*
 * Configures a signature builder by setting the to-array description resource and adding a single
 * ANY argument named object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object AnyToArrayArg : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_to_array)
    it.arg(CoreType.ANY, "object")
}
