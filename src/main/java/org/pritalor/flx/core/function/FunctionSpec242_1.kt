/*
 * Sets the signature's description from a string resource and declares one ANY-typed argument
 * named object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec242_1 : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_any__is_map)
    it.arg(CoreType.ANY, "object")
})
