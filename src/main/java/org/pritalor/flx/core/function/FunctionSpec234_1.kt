/*
 * Configures a signature builder by setting its description resource and declaring one ANY
 * argument called object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec234_1 : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_any__is_list)
    it.arg(CoreType.ANY, "object")
})
