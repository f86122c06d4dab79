/*
 * Declares the single signature for conversion to a set, taking a value of any core type under the
 * name object, with help text from the any-to-set string resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object ToSetSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(
        signatures: MutableList<SignatureSpec>
    ) {
        signature(signatures) {
            description(
                R.string.desc_any__to_set
            )

            arg(
                CoreType.ANY,
                "object"
            )
        }
    }
}
