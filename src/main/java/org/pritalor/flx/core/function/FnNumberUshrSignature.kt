/*
 * Fills a SignatureSpecBuilder with the desc_number__ushr description and two arguments in call
 * order: number of CoreType.NUMBER, then n of CoreType.INT.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FnNumberUshrSignature: (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.run {
            description(R.string.desc_number__ushr)
            arg(type = CoreType.NUMBER, name = "number")
            arg(type = CoreType.INT, name = "n")
        }
    }
}
