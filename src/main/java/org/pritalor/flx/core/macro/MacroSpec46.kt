package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the five-arg for signature from MacroSpec46Signature to specs.
 */
internal object MacroSpec46 : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(MacroSpec46Signature)
    }
}
