/*
 * Fills a SignatureSpecBuilder with the desc_string__to_short description and one STRING argument
 * named string; ToShortSignatures registers it second of its three forms.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object StringToShortSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_string__to_short)
            arg(CoreType.STRING, "string")
        }
    }
}
