package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Only wiring here; the calculator argument layout lives in FunctionSpec14_1.
 */
internal object FunctionSpec14 : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) = signature(specs, FunctionSpec14_1)
}
