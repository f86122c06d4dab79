package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object NumberIsOddSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(scope: MutableList<SignatureSpec>) {
        // Applies NumberIsOddSignature through signature to add the is-odd spec here.
        scope.signature(NumberIsOddSignature)
    }
}
