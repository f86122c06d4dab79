package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the two-number signature from FunctionSpec236_1 to the list.
 */
object FunctionSpec236 : (List<SignatureSpec>) -> Unit by ({
    it.signature(FunctionSpec236_1)
})
