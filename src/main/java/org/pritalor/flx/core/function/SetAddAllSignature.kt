/*
 * Configures a builder for set add-all. It reuses the list add-all description resource, then
 * declares a SET argument named set followed by a COLLECTION argument named items.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SetAddAllSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) = builder.run {

        description(R.string.desc_list__add_all)

        arg(CoreType.SET, "set")
        arg(CoreType.COLLECTION, "items")

    }
}
