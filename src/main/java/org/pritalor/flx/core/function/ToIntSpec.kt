/*
 * ToIntSpec adds three one-argument signatures, each built inline with a builder block and its own
 * description resource. The argument types come in order: NUMBER, then STRING, then
 * JSON_PRIMITIVE.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object ToIntSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_number__to_int)
            arg(CoreType.NUMBER, "number")
        }
        // Has the same description and argument as StringToIntSignature, built inline instead of
        // passing that object.
        signatures.signature {
            description(R.string.desc_string__to_int)
            arg(CoreType.STRING, "string")
        }
        signatures.signature {
            description(R.string.desc_json__to_int)
            arg(CoreType.JSON_PRIMITIVE, "jsonPrimitive")
        }
    }
}
