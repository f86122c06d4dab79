/*
 * Gives the signature a description from a string resource and adds one ANY-typed parameter named
 * object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec238_1 : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_any__is_long)
    it.arg(CoreType.ANY, "object")
})
