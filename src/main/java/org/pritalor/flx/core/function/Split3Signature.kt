/*
 * Declares a three-parameter split signature: a STRING "string", a STRING-typed "regex", then a
 * LONG "limit".
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object Split3Signature : (SignatureSpecBuilder) -> Unit {

    override operator fun invoke(builder: SignatureSpecBuilder): Unit = with(builder) {
        description(R.string.desc_split_3)
        arg(CoreType.STRING, "string")
        arg(CoreType.STRING, "regex")
        // The LONG limit is the only difference from Split1Signature.
        arg(CoreType.LONG, "limit")
    }
}
