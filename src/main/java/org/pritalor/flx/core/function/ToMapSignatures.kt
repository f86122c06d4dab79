/*
 * Declares the single signature for conversion to a map, taking a JSON object argument named json,
 * with help text from the any-to-map string resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object ToMapSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(
        signatures: MutableList<SignatureSpec>
    ) {
        signature(signatures) {
            description(
                R.string.desc_any__to_map
            )

            arg(
                CoreType.JSON_OBJECT,
                "json"
            )
        }
    }
}
