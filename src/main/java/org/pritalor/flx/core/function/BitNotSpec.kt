package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object BitNotSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        // Adds the single-argument signature from BitNotSignature to the list.
        signatures.signature(BitNotSignature)

    }
}
