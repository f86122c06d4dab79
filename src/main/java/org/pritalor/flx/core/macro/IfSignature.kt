/*
 * Declares condition and trueBranch, both ANY, with no else argument, so fnControlFlowIf returns
 * Null when the condition is false.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object IfSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_control_flow_if)
        builder.arg(CoreType.ANY, "condition")
        builder.arg(CoreType.ANY, "trueBranch")
    }
}
