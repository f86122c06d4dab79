/*
 * Fills a SignatureSpecBuilder for one signature: a string-resource description first, then a
 * single argument typed CoreType.NUMBER named x.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec494Signature : (SignatureSpecBuilder) -> Unit{
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_number__sign)
        builder.arg(CoreType.NUMBER, "x")
    }
}
