/*
 * Fills a SignatureSpecBuilder with the desc_substring_0 description and two arguments, a STRING
 * and then a LONG start; Substring1Signature adds an end.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object Substring0Signature : Function1<SignatureSpecBuilder, Unit> {
    override fun invoke(signature: SignatureSpecBuilder) {
        signature.description(R.string.desc_substring_0)
        signature.arg(CoreType.STRING, "string")
        signature.arg(CoreType.LONG, "start")
    }
}
