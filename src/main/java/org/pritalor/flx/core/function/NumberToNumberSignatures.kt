/*
 * Describes three one-argument signatures on the caller's list, one per accepted input type, each
 * with its own description resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object NumberToNumberSignatures : Function1<MutableList<SignatureSpec>, Unit> {

    /**
     * Each signature block runs against the same list, in the order number, string, then JSON
     * primitive.
     */
    override fun invoke(signatures: MutableList<SignatureSpec>) {

        signatures.signature {
            description(R.string.desc_number__to_number)
            arg(CoreType.NUMBER, "number")
        }

        signatures.signature {
            description(R.string.desc_string__to_number)
            arg(CoreType.STRING, "string")
        }

        // The JSON case takes only a JSON primitive, not any JSON value.
        signatures.signature {
            description(R.string.desc_json__to_number)
            arg(CoreType.JSON_PRIMITIVE, "jsonPrimitive")
        }
    }
}
