package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Signature details come from WhileSpecBuilder; this object only forwards the list.
 */
object WhileSpec : ((List<SignatureSpec>) -> Unit) {

    override fun invoke(signatures: List<SignatureSpec>) {
        signatures.signature(WhileSpecBuilder)
    }
}
