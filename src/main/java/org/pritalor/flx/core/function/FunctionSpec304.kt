package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Contributes one signature, the one built by FunctionSpec304_1.
 */
object FunctionSpec304 : (List<SignatureSpec>) -> Unit by {
    it.signature(FunctionSpec304_1)
}
