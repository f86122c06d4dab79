package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

internal class CallbackSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_callback)
        // The code comes first; the symbols after it name the callback's parameters.
        builder.arg(CoreType.ANY, "code")
        builder.arg(CoreType.SYMBOL, "params", ArgModifier.VARARG)
    }
}
