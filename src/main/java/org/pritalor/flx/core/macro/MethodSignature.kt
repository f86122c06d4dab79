/*
 * Fills a SignatureSpecBuilder with the method description resource and three arguments: a SYMBOL
 * name, an ARRAY args and an ANY body.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal class MethodSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_method)
        builder.arg(CoreType.SYMBOL, "name")
        builder.arg(CoreType.ARRAY, "args")
        builder.arg(CoreType.ANY, "body")
    }
}
