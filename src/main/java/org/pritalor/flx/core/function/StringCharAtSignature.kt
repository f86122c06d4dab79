/*
 * Configures a builder for the char-at call: it sets the description resource, then declares a
 * STRING argument named string and a NUMBER argument named index, in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object StringCharAtSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
    with(builder) {
        description(R.string.desc_string__char_at)
        arg(CoreType.STRING, "string")
        arg(CoreType.NUMBER, "index")
    }
}
}
