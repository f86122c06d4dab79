/*
 * Fills a signature builder with a resource-backed description and a single calculator argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CalculatorOperatorSignatureArgs : (SignatureSpecBuilder) -> Unit {

    override fun invoke(scope: SignatureSpecBuilder) {

        scope.description(R.string.desc_calculator__operator)

        // This is the only argument, so the signature takes just the calculator and nothing else.
        scope.arg(CoreType.CALCULATOR, "calculator")
    }
}
