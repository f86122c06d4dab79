/*
 * Declares three alternative signatures for conversion to a number, one each for a number, a
 * string and a JSON primitive, each with its own help text resource and all handed the same list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object ToNumberSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(
        signatures: MutableList<SignatureSpec>
    ) {
        signature(signatures) {
            description(
                R.string.desc_number__to_number
            )

            // A NUMBER input is accepted too, so the conversion can be applied to a value that is
            // already numeric.
            arg(
                CoreType.NUMBER,
                "number"
            )
        }

        signature(signatures) {
            description(
                R.string.desc_string__to_number
            )

            arg(
                CoreType.STRING,
                "string"
            )
        }

        signature(signatures) {
            description(
                R.string.desc_json__to_number
            )

            arg(
                CoreType.JSON_PRIMITIVE,
                "jsonPrimitive"
            )
        }
    }
}
