/*
 * Declares the five for-loop arguments in the order fnControlFlowFor reads them. For example,
 * start 5, end 1 and step -2 run the index through 5, 3 and 1.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ForSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_for)
        builder.arg(CoreType.ANY, "indexVar")
        builder.arg(CoreType.ANY, "start")
        builder.arg(CoreType.ANY, "end")
        builder.arg(CoreType.ANY, "step")
        builder.arg(CoreType.ANY, "form")
    }
}
