package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object StringCharAtSpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(scope: MutableList<SignatureSpec>) {
        // Runs StringCharAtSignature via signature to add the char-at spec to scope.
        scope.signature(StringCharAtSignature)
    }
}
