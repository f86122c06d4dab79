/*
 * Declares a two-parameter signature for a builder: a NUMBER named "number", then an INT named
 * "n".
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object NumberShlSignature : (SignatureSpecBuilder) -> Unit {

    override operator fun invoke(builder: SignatureSpecBuilder): Unit = with(builder) {
        description(R.string.desc_number__shl)
        arg(CoreType.NUMBER, "number")
        // This call runs after the "number" call, so "n" reaches the builder second.
        arg(CoreType.INT, "n")
    }
}
