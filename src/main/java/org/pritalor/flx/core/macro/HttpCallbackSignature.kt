/*
 * Fills a builder with the desc_http_callback description and a single ANY argument, the code that
 * fnHttpCallback wraps without evaluating it.
 */
package org.pritalor.flx.core.macro

import org.pritalor.flx.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal class HttpCallbackSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_http_callback)
        builder.arg(CoreType.ANY, "code")
    }
}
