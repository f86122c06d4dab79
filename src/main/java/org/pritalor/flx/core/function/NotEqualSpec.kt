package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object NotEqualSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(scope: MutableList<SignatureSpec>) {
        // Adds the not-equals signature by running NotEqualSignature through signature here.
        scope.signature(NotEqualSignature)
    }
}
