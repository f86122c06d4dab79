/*
 * Fills a SignatureSpecBuilder with the ceil description resource and one NUMBER argument named x,
 * with no ArgModifier.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CeilFunctionSignatureSpec : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_ceil)
            arg(CoreType.NUMBER, "x")
        }
    }
}
