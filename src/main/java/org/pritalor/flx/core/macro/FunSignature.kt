package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal class FunSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_fun)
        // Same argument layout as MethodSignature: SYMBOL name, ARRAY args, ANY body.
        builder.arg(CoreType.SYMBOL, "name")
        builder.arg(CoreType.ARRAY, "args")
        builder.arg(CoreType.ANY, "body")
    }
}
