/*
 * Declares one signature: a description string resource and a single CoreType.ANY argument named
 * object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val IsSymbolSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_is_symbol)
    arg(CoreType.ANY, "object")
}
