package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the if-only signature from MacroSpec44Signature to specs.
 */
internal object MacroSpec44 : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(MacroSpec44Signature)
    }
}
