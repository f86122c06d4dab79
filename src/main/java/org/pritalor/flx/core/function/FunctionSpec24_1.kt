package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/**
 * The only argument must be of type CALCULATOR, unlike the ANY-typed checks.
 */
internal object FunctionSpec24_1 : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_calculator__toggleSign)
    it.arg(CoreType.CALCULATOR, "calculator")
})
