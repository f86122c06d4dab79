/*
 * Sets the var description, then declares a SYMBOL argument named symbol and an ANY argument named
 * =:value? that is marked OPTIONAL.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier.OPTIONAL
import org.pritalor.flx.core.type.CoreType.ANY
import org.pritalor.flx.core.type.CoreType.SYMBOL

internal val VarSpecBuilder = { builder: SignatureSpecBuilder ->
    builder.description(R.string.desc_var)
    builder.arg(SYMBOL, "symbol")
    builder.arg(ANY, "=:value?", OPTIONAL)
}
