/*
 * Declares three alternative signatures for conversion to a long, one each for a number, a string
 * and a JSON primitive, each with its own help text resource and all handed the same list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object ToLongSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(
        signatures: MutableList<SignatureSpec>
    ) {
        // These blocks receive the list in source order: the number form first, then the string
        // form, then the JSON primitive form.
        signature(signatures) {
            description(
                R.string.desc_number__to_long
            )

            arg(
                CoreType.NUMBER,
                "number"
            )
        }

        signature(signatures) {
            description(
                R.string.desc_string__to_long
            )

            arg(
                CoreType.STRING,
                "string"
            )
        }

        signature(signatures) {
            description(
                R.string.desc_json__to_long
            )

            arg(
                CoreType.JSON_PRIMITIVE,
                "jsonPrimitive"
            )
        }
    }
}
