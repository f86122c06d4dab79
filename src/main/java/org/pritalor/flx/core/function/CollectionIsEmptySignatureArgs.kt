/*
 * Fills a signature builder with a resource-backed description and one argument of the general
 * collection type.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CollectionIsEmptySignatureArgs : (SignatureSpecBuilder) -> Unit {

    override fun invoke(scope: SignatureSpecBuilder) {

        scope.description(R.string.desc_collection__is_empty)
        // This signature has the same single COLLECTION argument as the clear and is-not-empty
        // signatures.
        scope.arg(CoreType.COLLECTION, "collection")
    }
}
