/*
 * Fills a SignatureSpecBuilder with the desc_json__to_short description and one JSON_PRIMITIVE
 * argument named jsonPrimitive; ToShortSignatures registers it third, after the number and string
 * forms.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object JsonPrimitiveToShortSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_json__to_short)
            arg(CoreType.JSON_PRIMITIVE, "jsonPrimitive")
        }
    }
}
