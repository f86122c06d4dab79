/*
 * Fills a signature builder with a resource-backed description and two arguments, an array
 * followed by an item.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ArrayRemoveSignatureArgs : (SignatureSpecBuilder) -> Unit {

    override fun invoke(scope: SignatureSpecBuilder) {

        scope.description(R.string.desc_array__remove)
        scope.arg(CoreType.ARRAY, "array")
        // The item is typed ANY rather than matched to the array's element type.
        scope.arg(CoreType.ANY, "item")
    }
}
