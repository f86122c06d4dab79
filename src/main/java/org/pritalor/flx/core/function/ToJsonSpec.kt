/*
 * ToJsonSpec adds two one-argument signatures, each built inline with its own description
 * resource. The first takes a STRING and the second takes a MAP.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object ToJsonSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        // Matches StringToJsonSignature in both description and argument.
        signatures.signature {
            description(R.string.desc_string__to_json)
            arg(CoreType.STRING, "string")
        }
        signatures.signature {
            description(R.string.desc_map__to_json)
            arg(CoreType.MAP, "map")
        }
    }
}
