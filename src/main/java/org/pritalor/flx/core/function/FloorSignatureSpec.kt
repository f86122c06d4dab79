/*
 * Builder block declaring one signature: a description string resource and one NUMBER-typed
 * argument named x.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val FloorSignatureSpec: SignatureSpecBuilder.() -> Unit = {
    description(stringResId = R.string.desc_floor)
    arg(type = CoreType.NUMBER, name = "x")
}
