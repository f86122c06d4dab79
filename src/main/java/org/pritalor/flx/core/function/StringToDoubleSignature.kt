/*
 * Describes the string-to-double signature by giving the builder a string resource description and
 * one STRING-typed argument named string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object StringToDoubleSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_string__to_double)
        builder.arg(CoreType.STRING, "string")
    }
}
