/*
 * Fills a builder with its description and one STRING parameter named "string"; registered second
 * in SizeSignatures.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object StringSizeSignature : (SignatureSpecBuilder) -> Unit {

    override operator fun invoke(builder: SignatureSpecBuilder): Unit = with(builder) {
        description(R.string.desc_string__size)
        arg(CoreType.STRING, "string")
    }
}
