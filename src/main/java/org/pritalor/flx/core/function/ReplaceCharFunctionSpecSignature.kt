/*
 * Declares the char-replacement signature: a description resource, then three arguments in this
 * order, a STRING named string and the CHAR values oldChar and newChar.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object ReplaceCharFunctionSpecSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_string__replace_char)

        builder.arg(CoreType.STRING, "string")
        builder.arg(CoreType.CHAR, "oldChar")
        builder.arg(CoreType.CHAR, "newChar")
    }
}
