package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Registers the single argument-free date signature built by FunctionSpec166_1.
 */
object FunctionSpec166 : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(FunctionSpec166_1)
    }
}
