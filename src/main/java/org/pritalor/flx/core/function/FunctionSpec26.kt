package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec26 : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(scope: MutableList<SignatureSpec>) {
        // Applies FunctionSpec26Builder to the scope list through the signature extension.
        scope.signature(FunctionSpec26Builder)
    }
}
