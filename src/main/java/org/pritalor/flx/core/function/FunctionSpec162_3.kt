/*
 * Builds a signature variant by giving the builder its own description, then an item of any type
 * and a set argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object FunctionSpec162_3 : Function1<SignatureSpecBuilder, Unit> {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_cons_2)
        builder.arg(CoreType.ANY, "item")
        // A set takes the place of the sequence or string used by the sibling specs.
        builder.arg(CoreType.SET, "set")
    }
}
