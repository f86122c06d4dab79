/*
 * Fills a SignatureSpecBuilder with the desc_number__to_short description and one NUMBER argument
 * named number; ToShortSignatures registers it first of its three forms.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object NumberToShortSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_number__to_short)
            arg(CoreType.NUMBER, "number")
        }
    }
}
