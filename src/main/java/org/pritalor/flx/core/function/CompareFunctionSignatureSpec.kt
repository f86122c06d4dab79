/*
 * Fills a SignatureSpecBuilder with the compare description resource and two STRING arguments,
 * string1 and then string2, with no ArgModifier.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object CompareFunctionSignatureSpec : (SignatureSpecBuilder) -> Unit {
    override operator fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_compare)
            arg(CoreType.STRING, "string1")
            arg(CoreType.STRING, "string2")
        }
    }
}
