package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec268 : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(scope: MutableList<SignatureSpec>) {
        // Runs FunctionSpec268Builder via signature so the or spec joins the scope.
        scope.signature(FunctionSpec268Builder)
    }
}
