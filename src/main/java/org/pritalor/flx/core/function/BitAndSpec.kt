package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object BitAndSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        // Adds the two-number signature from BitAndSignature to the list.
        signatures.signature(BitAndSignature)

    }
}
