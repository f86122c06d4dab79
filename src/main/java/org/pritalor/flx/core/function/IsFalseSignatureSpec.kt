/*
 * Builder block declaring one signature: a description string resource and one ANY-typed argument
 * named object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val IsFalseSignatureSpec: SignatureSpecBuilder.() -> Unit = {
    description(stringResId = R.string.desc_any__is_false)
    arg(type = CoreType.ANY, name = "object")
}
