/*
 * Sets the while description, then declares two ANY arguments named condition and do:form, neither
 * with a modifier.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType.ANY

internal val WhileSpecBuilder = { builder: SignatureSpecBuilder ->
    builder.description(R.string.desc_while)
    builder.arg(ANY, "condition")
    builder.arg(ANY, "do:form")
}
