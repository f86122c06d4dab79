/*
 * Builds one call signature by giving the builder a description resource, then an untyped item
 * argument and a sequence argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object FunctionSpec162_1 : Function1<SignatureSpecBuilder, Unit> {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_cons_0)
        builder.arg(CoreType.ANY, "item")
        // This is the only argument whose type differs from the two sibling specs.
        builder.arg(CoreType.SEQUENCE, "sequence")
    }
}
