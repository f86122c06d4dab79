/*
 * Sets the quote description on the builder, then declares a single ANY argument named form.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType.ANY

internal val QuoteSpecBuilder = { builder: SignatureSpecBuilder ->
    builder.description(R.string.desc_quote)
    builder.arg(ANY, "form")
}
