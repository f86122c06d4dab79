package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the CALCULATOR signature built by FunctionSpec24_1 to the list.
 */
object FunctionSpec24 : (List<SignatureSpec>) -> Unit by ({
    it.signature(FunctionSpec24_1)
})
