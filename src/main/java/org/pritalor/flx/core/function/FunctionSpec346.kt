/*
 * Declares one signature with a single CoreType.ANY argument named object, matching the Boolean
 * fnAnyIsString entry bound in FunctionSpec345.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

private val specEntries: MutableList<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_any__is_string)
        arg(CoreType.ANY, "object")
    }
}
