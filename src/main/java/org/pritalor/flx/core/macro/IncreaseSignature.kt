/*
 * Fills a builder with the desc_increase description and one SYMBOL argument, which fnIncrease
 * uses as the variable to update, not as a value.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object IncreaseSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_increase)
        builder.arg(CoreType.SYMBOL, "variable")
    }
}
