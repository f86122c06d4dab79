/*
 * Registers three single-argument to-long overloads, one each for NUMBER, STRING and
 * JSON_PRIMITIVE input, and gives each its own description.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object ToLongSpec : (MutableList<SignatureSpec>) -> Unit {

    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_number__to_long)
            arg(CoreType.NUMBER, "number")
        }

        // Every overload takes exactly one argument, so only its type tells them apart; the list
        // order is NUMBER, STRING, then JSON_PRIMITIVE.
        signatures.signature {
            description(R.string.desc_string__to_long)
            arg(CoreType.STRING, "string")
        }

        signatures.signature {
            description(R.string.desc_json__to_long)
            arg(CoreType.JSON_PRIMITIVE, "jsonPrimitive")
        }
    }
}
