/*
 * Fills a signature builder with a resource-backed description and one argument of the general
 * collection type.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CollectionClearSignatureArgs : (SignatureSpecBuilder) -> Unit {

    override fun invoke(scope: SignatureSpecBuilder) {

        scope.description(R.string.desc_collection__clear)
        // COLLECTION is used here instead of LIST or SET, unlike the remove signatures.
        scope.arg(CoreType.COLLECTION, "collection")
    }
}
