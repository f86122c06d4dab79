/*
 * Builds a signature variant by giving the builder its own description, then an item of any type
 * and a string argument.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object FunctionSpec162_2 : Function1<SignatureSpecBuilder, Unit> {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_cons_1)
        builder.arg(CoreType.ANY, "item")
        // A string takes the place of the sequence or set used by the sibling specs.
        builder.arg(CoreType.STRING, "string")
    }
}
