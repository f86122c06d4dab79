/*
 * Configures the STRING-typed variant beside FunctionSpec492Signature1, which takes a SEQUENCE
 * instead; this one uses a separate description resource and argument name.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec492Signature2 : (SignatureSpecBuilder) -> Unit{
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_last_1)
        builder.arg(CoreType.STRING, "string")
    }
}
