/*
 * A fragment to run inside a signature block, adding a description and a single value argument of
 * any type.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

val ControlFlowReturnArgs: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_control_flow_return_value)
    arg(CoreType.ANY, "value")
}
