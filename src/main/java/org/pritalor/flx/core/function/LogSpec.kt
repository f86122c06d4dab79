package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the two-number signature from LogSignature to the list.
 */
object LogSpec : (List<SignatureSpec>) -> Unit by ({
    it.signature(LogSignature)
})
