package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Registers ControlFlowReturnArgs into specs through the shared signature extension.
 */
internal object ReturnFunction : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(ControlFlowReturnArgs)
    }
}
