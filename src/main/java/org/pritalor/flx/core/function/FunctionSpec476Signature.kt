/*
 * Builder block that sets a string-resource description and declares one argument named object of
 * CoreType.ANY.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FunctionSpec476Signature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.any__desc_is_json_object)
    arg(CoreType.ANY, "object")
}
