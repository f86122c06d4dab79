/*
 * Declares the add-all layout inside builder.run: the desc_list__add_all text, a LIST argument
 * named list and a COLLECTION named items.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ListAddAllSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) = builder.run {

        description(R.string.desc_list__add_all)
        arg(CoreType.LIST, "list")
        arg(CoreType.COLLECTION, "items")

    }
}
