/*
 * Lambda value that adds one signature built in place: the enter description and one CALCULATOR
 * argument, read as args[0].
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal val CalculatorEnterSpec: Function1<List<SignatureSpec>, Unit> = {
    signature(it) {
        description(R.string.desc_calculator__enter)
        arg(CoreType.CALCULATOR, "calculator")
    }
}
