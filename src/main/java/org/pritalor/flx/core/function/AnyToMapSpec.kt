/*
 * Declares the to-map function's single signature, whose only argument, named json, must be of
 * CoreType.JSON_OBJECT rather than any value.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object AnyToMapSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_any__to_map)
            arg(CoreType.JSON_OBJECT, "json")
        }
    }
}
