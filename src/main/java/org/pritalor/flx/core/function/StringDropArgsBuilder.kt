/*
 * Fills a signature builder for string drop with its description resource and two arguments in
 * this order: STRING string, then NUMBER n.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object StringDropArgsBuilder : (SignatureSpecBuilder) -> Unit {
    override fun invoke(specBuilder: SignatureSpecBuilder) {
        specBuilder.description(org.pritalor.flx.R.string.desc_string__drop)
        specBuilder.arg(CoreType.STRING, "string")
        specBuilder.arg(CoreType.NUMBER, "n")
    }
}
