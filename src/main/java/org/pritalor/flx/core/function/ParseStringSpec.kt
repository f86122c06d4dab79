package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the signature built by ParseStringSpecBlock to the given list.
 */
object ParseStringSpec : (List<SignatureSpec>) -> Unit by {
    it.signature(ParseStringSpecBlock)
}
