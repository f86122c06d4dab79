/*
 * Describes the number-to-double signature by giving the builder a string resource description and
 * one NUMBER-typed argument named number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object NumberToDoubleSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_number__to_double)
        builder.arg(CoreType.NUMBER, "number")
    }
}
