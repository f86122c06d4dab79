/*
 * Declares the add layout inside builder.run: the desc_list__add text, a LIST argument named list
 * and an ANY argument named item.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ListAddSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) = builder.run {

        description(R.string.desc_list__add)
        arg(CoreType.LIST, "list")
        arg(CoreType.ANY, "item")

    }
}
