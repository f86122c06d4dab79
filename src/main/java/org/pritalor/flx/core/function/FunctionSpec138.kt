package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Only wiring here; the list argument layout is declared in FunctionSpec138_1.
 */
internal object FunctionSpec138 : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) = signature(specs, FunctionSpec138_1)
}
