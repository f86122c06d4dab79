/*
 * Applies signature twice to the given list: first with the ANY-argument block, then with the
 * JSON_PRIMITIVE one.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object AnyToCharSignature : (MutableList<SignatureSpec>) -> Unit by {
    it.signature(AnyToCharArg)
    it.signature(JsonPrimitiveToCharArg)
}
