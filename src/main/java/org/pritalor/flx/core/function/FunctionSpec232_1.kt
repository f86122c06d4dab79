/*
 * Fills a signature builder with a description resource and a single ANY-typed argument named
 * object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec232_1 : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_any__is_json_primitive)
    it.arg(CoreType.ANY, "object")
})
