/*
 * Builder block declaring one signature: a description string resource and a single STRING-typed
 * argument named string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val StringFirstSignatureSpec: SignatureSpecBuilder.() -> Unit = {
    description(
        stringResId = R.string.desc_string__first
    )
    arg(
        type = CoreType.STRING,
        name = "string"
    )
}
