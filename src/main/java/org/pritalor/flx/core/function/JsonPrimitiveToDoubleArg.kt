/*
 * Configures a signature builder by setting the JSON-to-double description resource and adding a
 * single JSON_PRIMITIVE argument named jsonPrimitive.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object JsonPrimitiveToDoubleArg : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_json__to_double)
    it.arg(CoreType.JSON_PRIMITIVE, "jsonPrimitive")
}
