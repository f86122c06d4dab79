package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the let signature from LetSignature to specs.
 */
internal object LetSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(LetSignature)
    }
}
