/*
 * Fills a SignatureSpecBuilder with the chop description resource and a single STRING argument
 * named string, with no ArgModifier.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ChopFunctionSignatureSpec : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_string__chop)
            arg(CoreType.STRING, "string")
        }
    }
}
