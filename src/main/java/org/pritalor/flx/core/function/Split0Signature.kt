/*
 * Declares a split signature taking a STRING "string" and a REGEX-typed "regex", with no limit
 * parameter.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object Split0Signature : (SignatureSpecBuilder) -> Unit {

    override operator fun invoke(builder: SignatureSpecBuilder): Unit = with(builder) {
        description(R.string.desc_split_0)
        arg(CoreType.STRING, "string")
        // The REGEX type here is what distinguishes this form from Split1Signature.
        arg(CoreType.REGEX, "regex")
    }
}
