package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the five-arg for signature from ForSignature to specs.
 */
internal object ForSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(ForSignature)
    }
}
