/*
 * Registers a description resource on the signature builder and declares a single STRING argument
 * named string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec240_1 : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_string__lower_case)
    it.arg(CoreType.STRING, "string")
})
