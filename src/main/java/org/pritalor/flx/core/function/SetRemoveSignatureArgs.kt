/*
 * Fills a signature builder with a resource-backed description and two arguments, a set followed
 * by an item.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SetRemoveSignatureArgs : (SignatureSpecBuilder) -> Unit {

    override fun invoke(scope: SignatureSpecBuilder) {

        scope.description(R.string.desc_list__remove)
        scope.arg(CoreType.SET, "set")
        // The item is typed ANY rather than matched to the set's element type.
        scope.arg(CoreType.ANY, "item")
    }
}
