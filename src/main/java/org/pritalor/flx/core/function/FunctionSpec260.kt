package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec260 : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(scope: MutableList<SignatureSpec>) {
        // Runs FunctionSpec260Builder via signature to add the char-at spec to scope.
        scope.signature(FunctionSpec260Builder)
    }
}
