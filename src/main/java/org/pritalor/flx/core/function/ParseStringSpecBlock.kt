/*
 * Fills a SignatureSpecBuilder handed in by the caller with the parse description and one STRING
 * argument named literal.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object ParseStringSpecBlock : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_parse_string)
        builder.arg(CoreType.STRING, "literal")
    }
}
