/*
 * Configures a signature builder by setting the number-to-double description resource and adding a
 * single NUMBER argument named number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object NumberToDoubleArg : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_number__to_double)
    it.arg(CoreType.NUMBER, "number")
}
