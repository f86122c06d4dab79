/*
 * Fills a signature builder with a description string resource and exactly one argument of core
 * type STRING, named "string", in that order.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object StringIsEmptySignature : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(signatureSpecBuilder: SignatureSpecBuilder) {
        with(signatureSpecBuilder) {
            description(R.string.desc_is_empty_1)
            arg(CoreType.STRING, "string")
        }
    }
}
