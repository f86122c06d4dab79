package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec148_1 : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) = builder.run {

        description(R.string.desc_collection__remove)
        // First argument is typed ARRAY; item is ANY, so any value is accepted.
        arg(CoreType.ARRAY, "array")
        arg(CoreType.ANY, "item")

    }
}
