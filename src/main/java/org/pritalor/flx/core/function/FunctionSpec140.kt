package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Only wiring here; the set argument layout is declared in FunctionSpec140_1.
 */
internal object FunctionSpec140 : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) = signature(specs, FunctionSpec140_1)
}
