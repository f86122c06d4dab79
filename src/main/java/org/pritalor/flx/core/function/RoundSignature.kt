/*
 * Sets the desc_round string resource as the description and declares one argument, x, of
 * CoreType.NUMBER on the builder.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object RoundSignature : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_round)
        builder.arg(CoreType.NUMBER, "x")
    }
}
