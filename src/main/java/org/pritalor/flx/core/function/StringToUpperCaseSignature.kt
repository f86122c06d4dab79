/*
 * Fills a SignatureSpecBuilder with one signature: the desc_upper_case description resource and a
 * single argument of type STRING named string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object StringToUpperCaseSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        with(builder) {
            description(R.string.desc_upper_case)
            arg(CoreType.STRING, "string")
        }
    }
}
