/*
 * Adds to the given list the one signature that MacroSpec42Signature builds.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object ControlFlowIfElseSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(MacroSpec42Signature)
    }
}
