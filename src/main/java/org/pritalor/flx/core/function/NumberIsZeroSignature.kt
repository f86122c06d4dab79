package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object NumberIsZeroSignature : (builder: SignatureSpecBuilder) -> Unit {

    /**
     * Exactly one argument, of CoreType.NUMBER; no string or JSON primitive overload exists.
     */
    override fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_number__is_zero)
            arg(CoreType.NUMBER, "number")
        }
    }
}
