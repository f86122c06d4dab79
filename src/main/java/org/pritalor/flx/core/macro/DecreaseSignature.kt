/*
 * Fills a builder with the desc_decrease description and one SYMBOL argument, because fnDecrease
 * casts the unevaluated args[0] to Symbol.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal class DecreaseSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_decrease)
        builder.arg(CoreType.SYMBOL, "variable")
    }
}
