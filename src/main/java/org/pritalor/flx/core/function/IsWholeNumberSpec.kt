/*
 * Builds one signature into the passed spec list, described by desc_number__is_whole_number. It
 * takes a single NUMBER argument named number.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

object IsWholeNumberSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(specs: MutableList<SignatureSpec>) {
        signature(specs) {
            description(R.string.desc_number__is_whole_number)
            arg(CoreType.NUMBER, "number")
        }
    }
}
