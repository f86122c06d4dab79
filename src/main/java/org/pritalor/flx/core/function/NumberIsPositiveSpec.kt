/*
 * Registers the is-positive signature inline. signature runs on the read-only list with a block
 * that sets the description and one NUMBER argument named number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

internal object NumberIsPositiveSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(signatures: List<SignatureSpec>) {
        signatures.signature {
            description(R.string.desc_number__is_positive)
            arg(CoreType.NUMBER, "number")
        }
    }
}
