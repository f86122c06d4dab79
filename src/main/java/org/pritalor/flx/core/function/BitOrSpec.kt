package org.pritalor.flx.core.function

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object BitOrSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        // Adds the two-number signature from BitOrSignature to the list.
        signatures.signature(BitOrSignature)

    }
}
