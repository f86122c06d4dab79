package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Registers the one month signature; no other argument types are declared.
 */
object FunctionSpec170 : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(FunctionSpec170_1)
    }
}
