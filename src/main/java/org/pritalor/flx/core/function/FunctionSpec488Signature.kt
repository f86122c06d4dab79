/*
 * Fills a SignatureSpecBuilder for one signature: a string-resource description first, then a
 * single argument typed CoreType.ANY named object.
 */
package org.pritalor.flx.core.function

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object FunctionSpec488Signature : (SignatureSpecBuilder) -> Unit{
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_any__is_long)
        builder.arg(CoreType.ANY, "object")
    }
}
