/*
 * Adds one signature to the receiver list, with a description from a string resource and one
 * argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val FunctionSpec92: List<SignatureSpec>.() -> Unit = {
    signature {
        description(R.string.desc_any__is_array)
        // The single argument is named "object" and accepts CoreType.ANY.
        arg(CoreType.ANY, "object")
    }
}
