/*
 * Fills a signature builder for assignment with a string resource description, a symbol argument
 * named variable and then an any-typed argument named value.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object AssignSignatureBody : ((SignatureSpecBuilder) -> Unit) {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_assign)
        builder.arg(CoreType.SYMBOL, "variable")
        builder.arg(CoreType.ANY, "value")
    }
}
