package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec256 : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(scope: MutableList<SignatureSpec>) {
        // Hands FunctionSpec256Builder to the signature extension on this scope list.
        scope.signature(FunctionSpec256Builder)
    }
}
