package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Registers MacroSpec4Signature into specs through the shared signature extension.
 */
internal object MacroSpec4 : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(MacroSpec4Signature)
    }
}
