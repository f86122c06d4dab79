/*
 * Configures the SEQUENCE-typed variant beside FunctionSpec492Signature2, which takes a STRING
 * instead; each sets its own description resource and argument name.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec492Signature1 : (SignatureSpecBuilder) -> Unit{
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_last_0)
        builder.arg(CoreType.SEQUENCE, "sequence")
    }
}
