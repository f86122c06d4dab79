/*
 * Declares the one signature of the negativity check on the caller's signature list: a single
 * NUMBER argument named number, described by a string resource.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object NumberIsNegativeSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_number__is_negative)
            arg(CoreType.NUMBER, "number")
        }
    }
}
