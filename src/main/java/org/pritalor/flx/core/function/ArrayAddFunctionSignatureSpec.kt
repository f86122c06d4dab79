/*
 * Fills a SignatureSpecBuilder with the array-add description resource, then two arguments in
 * order: an ARRAY named array and an ANY named item.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ArrayAddFunctionSignatureSpec : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_array__add)
            arg(CoreType.ARRAY, "array")
            arg(CoreType.ANY, "item")
        }
    }
}
