package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FunctionSpecSignature100 : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        // Adds the single string-argument signature from StringIsBlankSignature to the
        // list.
        signatures.signature(StringIsBlankSignature)

    }
}
