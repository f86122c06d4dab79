/*
 * Builder block declaring one signature: a description string resource and one CALCULATOR-typed
 * argument named calculator.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val CalculatorSignatureSpec: SignatureSpecBuilder.() -> Unit = {
    description(stringResId = R.string.desc_calculator__enter)
    arg(type = CoreType.CALCULATOR, name = "calculator")
}
