/*
 * Fills a SignatureSpecBuilder with the desc_tan description and one NUMBER argument named x;
 * TanSpec adds the result to signature lists.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object TanSignature : Function1<SignatureSpecBuilder, Unit> {
    override fun invoke(signature: SignatureSpecBuilder) {
        signature.description(R.string.desc_tan)
        signature.arg(CoreType.NUMBER, "x")
    }
}
