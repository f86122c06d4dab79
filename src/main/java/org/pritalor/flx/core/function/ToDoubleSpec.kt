/*
 * Builds the conversion-to-double overloads by appending three inline-built signature specs to the
 * caller's list. Each block sets its own description resource and a single argument of a different
 * CoreType.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Registers three one-argument signatures for conversion to double, declared in order: number,
 * string, then JSON primitive.
 */
internal object ToDoubleSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        // Each signature block appends a separate spec, so the list grows by three on every
        // invoke, and calling it twice would add duplicates.
        signatures.signature {
            description(R.string.desc_number__to_double)
            arg(CoreType.NUMBER, "number")
        }
        signatures.signature {
            description(R.string.desc_string__to_double)
            arg(CoreType.STRING, "string")
        }
        signatures.signature {
            description(R.string.desc_json__to_double)
            arg(CoreType.JSON_PRIMITIVE, "jsonPrimitive")
        }
    }
}
