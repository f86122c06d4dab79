/*
 * Configures the builder with the desc_number__sign string resource and a single CoreType.NUMBER
 * argument named x, and nothing more.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object NumberSignSignature : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_number__sign)
        builder.arg(CoreType.NUMBER, "x")
    }
}
