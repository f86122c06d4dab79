/*
 * Sets the help description on the builder, then declares one FUNCTION_FORM_SYMBOL argument named
 * symbol.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType.FUNCTION_FORM_SYMBOL

internal val HelpSpecBuilder = { builder: SignatureSpecBuilder ->
    builder.description(R.string.desc_help)
    builder.arg(FUNCTION_FORM_SYMBOL, "symbol")
}
