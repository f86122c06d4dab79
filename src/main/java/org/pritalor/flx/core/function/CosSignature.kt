/*
 * Describes the cos signature for a SignatureSpecBuilder: the desc_cos resource text and one
 * NUMBER argument named x.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object CosSignature : Function1<SignatureSpecBuilder, Unit> {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_cos)
        builder.arg(CoreType.NUMBER, "x")
    }
}
