package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpec266 : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(scope: MutableList<SignatureSpec>) {
        // Applies FunctionSpec266Builder through signature to add the is-odd spec here.
        scope.signature(FunctionSpec266Builder)
    }
}
