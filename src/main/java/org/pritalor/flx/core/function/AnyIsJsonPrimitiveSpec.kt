/*
 * Invoking this object appends the signature FunctionSpec232_1 builds to the given list.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

object AnyIsJsonPrimitiveSpec : (List<SignatureSpec>) -> Unit by ({
    it.signature(FunctionSpec232_1)
})
