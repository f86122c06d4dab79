/*
 * Fills a signature builder for ends-with with its description resource and two STRING arguments
 * in this order: string first, then postfix.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object StringEndsWithArgsBuilder : (SignatureSpecBuilder) -> Unit {
    override fun invoke(specBuilder: SignatureSpecBuilder) {
        specBuilder.description(org.pritalor.flx.R.string.desc_string__ends_with)
        specBuilder.arg(CoreType.STRING, "string")
        specBuilder.arg(CoreType.STRING, "postfix")
    }
}
