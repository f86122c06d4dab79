/*
 * Fills a signature builder exactly as NumberIsEvenArgsBuilder does, with the same description
 * resource and one NUMBER argument named number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object NumberIsEvenArgsBuilderAlt : (SignatureSpecBuilder) -> Unit {
    override fun invoke(specBuilder: SignatureSpecBuilder) {
        specBuilder.description(org.pritalor.flx.R.string.desc_number__is_even)
        specBuilder.arg(CoreType.NUMBER, "number")
    }
}
