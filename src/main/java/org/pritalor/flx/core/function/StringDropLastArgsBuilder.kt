/*
 * Fills a signature builder for string drop-last with its own description resource and the same
 * argument order as drop: STRING string, then NUMBER n.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object StringDropLastArgsBuilder : (SignatureSpecBuilder) -> Unit {
    override fun invoke(specBuilder: SignatureSpecBuilder) {
        specBuilder.description(org.pritalor.flx.R.string.desc_string__drop_last)
        specBuilder.arg(CoreType.STRING, "string")
        specBuilder.arg(CoreType.NUMBER, "n")
    }
}
