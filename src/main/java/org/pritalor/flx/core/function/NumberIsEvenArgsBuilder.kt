/*
 * Fills a signature builder for the is-even check with its description resource and one NUMBER
 * argument named number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object NumberIsEvenArgsBuilder : (SignatureSpecBuilder) -> Unit {
    override fun invoke(specBuilder: SignatureSpecBuilder) {
        specBuilder.description(org.pritalor.flx.R.string.desc_number__is_even)
        specBuilder.arg(CoreType.NUMBER, "number")
    }
}
