/*
 * Applies one signature block to the incoming list, declaring a single ANY argument named object
 * with its description.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val FunctionSpec226: Function1<List<SignatureSpec>, Unit> = {
    signature(it) {
        description(R.string.desc_any__is_json_array)
        arg(CoreType.ANY, "object")
    }
}
