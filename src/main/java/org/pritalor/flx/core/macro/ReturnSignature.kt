/*
 * Sets only the control-flow-return description on the builder and declares no arguments at all.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal class ReturnSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_control_flow_return)
    }
}
