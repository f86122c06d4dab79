/*
 * Fills a SignatureSpecBuilder with the color description resource and four NUMBER arguments: red,
 * green, blue, then alpha.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

internal object ColorFunctionSignatureSpec : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_color)
            arg(CoreType.NUMBER, "red")
            arg(CoreType.NUMBER, "green")
            arg(CoreType.NUMBER, "blue")
            // alpha comes last and is the only argument here marked ArgModifier.OPTIONAL.
            arg(CoreType.NUMBER, "alpha", ArgModifier.OPTIONAL)
        }
    }
}
