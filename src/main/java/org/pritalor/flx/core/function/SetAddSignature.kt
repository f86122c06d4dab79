package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SetAddSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) = builder.run {

        description(R.string.desc_list__add)
        // Same shape as ListAddSignature, except the first argument is typed SET.
        arg(CoreType.SET, "set")
        arg(CoreType.ANY, "item")

    }
}
