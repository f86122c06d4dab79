/*
 * Fills a SignatureSpecBuilder for one signature: a string-resource description first, then a
 * single argument typed CoreType.STRING named string.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec490Signature : (SignatureSpecBuilder) -> Unit{
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_string__lower_case)
        builder.arg(CoreType.STRING, "string")
    }
}
