package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds the increase signature from MacroSpec48Signature to specs.
 */
internal object MacroSpec48 : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(MacroSpec48Signature)
    }
}
