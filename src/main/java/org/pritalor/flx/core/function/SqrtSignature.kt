/*
 * Supplies the builder with the desc_sqrt description and one CoreType.NUMBER argument named x,
 * the same argument shape RoundSignature declares.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SqrtSignature : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_sqrt)
        builder.arg(CoreType.NUMBER, "x")
    }
}
