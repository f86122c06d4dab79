package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CollectionRemoveSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) = builder.run {

        description(R.string.desc_collection__remove)
        // Any collection; item is ANY, so any value is accepted.
        arg(CoreType.COLLECTION, "collection")
        arg(CoreType.ANY, "item")

    }
}
