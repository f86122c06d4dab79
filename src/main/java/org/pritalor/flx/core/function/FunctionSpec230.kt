package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the signature built by FunctionSpec230Lambda1 to the given list.
 */
object FunctionSpec230 : (List<SignatureSpec>) -> Unit by ({
    it.signature(FunctionSpec230Lambda1)
})
