/*
 * Fills a SignatureSpecBuilder with the desc_string__butlast description and two arguments in call
 * order: n of CoreType.NUMBER first, then string of CoreType.STRING.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FnStringButlastSignature: (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.run {
            description(R.string.desc_string__butlast)
            arg(type = CoreType.NUMBER, name = "n")
            arg(type = CoreType.STRING, name = "string")
        }
    }
}
