/*
 * Fills a SignatureSpecBuilder with the desc_substring_1 description and three arguments in order:
 * a STRING, then a LONG start and a LONG end, one more than Substring0Signature.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object Substring1Signature : Function1<SignatureSpecBuilder, Unit> {

    override fun invoke(signature: SignatureSpecBuilder) {
        signature.description(R.string.desc_substring_1)
        signature.arg(CoreType.STRING, "string")
        signature.arg(CoreType.LONG, "start")
        signature.arg(CoreType.LONG, "end")
    }
}
