/*
 * Declares the new-calculator signature with a description and no arguments, which matches
 * fnCalculatorNew because it reads none.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object CalculatorNewSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        
        builder.description(R.string.desc_calculator_new)
    

    }
}
