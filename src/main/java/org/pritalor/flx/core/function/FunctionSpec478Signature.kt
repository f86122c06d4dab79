/*
 * Builder block that sets a string-resource description and declares a single argument named
 * object of CoreType.ANY.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FunctionSpec478Signature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_any__is_json_primitive)
    arg(CoreType.ANY, "object")
}
