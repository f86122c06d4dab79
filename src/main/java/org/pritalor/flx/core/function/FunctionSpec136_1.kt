/*
 * Fills a signature builder with the array add-all description and two arguments in order: the
 * array, then one item.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec136_1 : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) = builder.run {

        description(R.string.desc_array__add_all)
        arg(CoreType.ARRAY, "array")
        // The item is typed ANY, unlike the collection argument in FunctionSpec142_1.
        arg(CoreType.ANY, "item")

    }
}
