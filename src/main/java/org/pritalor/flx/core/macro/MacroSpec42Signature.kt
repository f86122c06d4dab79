/*
 * Builder callback with the same body as MacroSpec40Signature: a string-resource description, then
 * three CoreType.ANY arguments (condition, trueBranch, falseBranch) declared in that order.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object MacroSpec42Signature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_control_flow_if_else)
        builder.arg(CoreType.ANY, "condition")
        builder.arg(CoreType.ANY, "trueBranch")
        builder.arg(CoreType.ANY, "falseBranch")
    }
}
