/*
 * Declares the calling shape of the calculator digit function: one signature, handed the shared
 * list, with help text taken from an Android string resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object CalculatorDigitSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(
        signatures: MutableList<SignatureSpec>
    ) {
        signature(signatures) {
            description(
                R.string.desc_calculator__digit
            )

            arg(
                CoreType.CALCULATOR,
                "calculator"
            )

            // The digit is typed as a general NUMBER, so this signature itself places no integer
            // or range limit on it.
            arg(
                CoreType.NUMBER,
                "digit"
            )
        }
    }
}
