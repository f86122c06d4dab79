/*
 * Describes clear entry with one CALCULATOR argument, which the calculator functions cast from
 * args[0].
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object CalculatorClearEntrySignature : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_calculator__clear_entry)
    it.arg(CoreType.CALCULATOR, "calculator")
}
