/*
 * Uses the same add-all description and first array argument as FunctionSpec136_1, but types its
 * second argument, items, as a collection.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec142_1 : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) = builder.run {

        description(R.string.desc_array__add_all)
        arg(CoreType.ARRAY, "array")
        arg(CoreType.COLLECTION, "items")

    }
}
