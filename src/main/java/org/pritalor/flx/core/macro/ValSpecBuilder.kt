/*
 * Sets the val description, then declares a SYMBOL argument named symbol and an ANY argument named
 * =:value.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType.ANY
import org.pritalor.flx.core.type.CoreType.SYMBOL

internal val ValSpecBuilder = { builder: SignatureSpecBuilder ->
    builder.description(R.string.desc_val)
    builder.arg(SYMBOL, "symbol")
    builder.arg(ANY, "=:value")
}
