/*
 * Same shape as Split0Signature, but the parameter still named "regex" is typed STRING instead of
 * REGEX.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object Split1Signature : (SignatureSpecBuilder) -> Unit {

    override operator fun invoke(builder: SignatureSpecBuilder): Unit = with(builder) {
        description(R.string.desc_split_1)
        arg(CoreType.STRING, "string")
        arg(CoreType.STRING, "regex")
    }
}
