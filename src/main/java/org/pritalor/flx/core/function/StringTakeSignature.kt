/*
 * Fills a SignatureSpecBuilder with the desc_string__take description and two arguments in turn: a
 * STRING named string, then a NUMBER named n.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object StringTakeSignature : Function1<SignatureSpecBuilder, Unit> {

    override fun invoke(signature: SignatureSpecBuilder) {
        signature.description(R.string.desc_string__take)
        signature.arg(CoreType.STRING, "string")
        signature.arg(CoreType.NUMBER, "n")
    }
}
