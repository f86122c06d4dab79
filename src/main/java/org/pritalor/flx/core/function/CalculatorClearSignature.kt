/*
 * Hands the given spec list to the signature builder, declaring a description resource and one
 * CALCULATOR argument named calculator.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object CalculatorClearSignature : ((MutableList<SignatureSpec>) -> Unit) by {
    it.signature {
        description(R.string.desc_calculator__clear)
        arg(CoreType.CALCULATOR, "calculator")
    }
}
