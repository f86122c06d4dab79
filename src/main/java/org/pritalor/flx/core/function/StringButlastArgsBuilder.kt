/*
 * Fills a signature builder for string butlast with its description resource and two arguments in
 * this order: NUMBER n, then STRING string, which is the reverse of the drop builders.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object StringButlastArgsBuilder : (SignatureSpecBuilder) -> Unit {
    override fun invoke(specBuilder: SignatureSpecBuilder) {
        specBuilder.description(org.pritalor.flx.R.string.desc_string__butlast)
        specBuilder.arg(CoreType.NUMBER, "n")
        specBuilder.arg(CoreType.STRING, "string")
    }
}
