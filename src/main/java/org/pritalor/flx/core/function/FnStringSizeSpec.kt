/*
 * Describes size over one STRING argument named "string", the string counterpart of
 * FnSizeableSizeSpec.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FnStringSizeSpec: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_string__size)
    arg(CoreType.STRING, "string")
}
