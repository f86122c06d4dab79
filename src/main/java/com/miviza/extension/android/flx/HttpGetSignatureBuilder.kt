/*
 * Fills a signature builder with the HTTP GET description and its two arguments.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object HttpGetSignatureBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder): Unit = with(builder) {
        description(R.string.desc_http_get_0)
        // Declared first, ahead of the function-typed callback.
        arg(CoreType.STRING, "url")
        arg(CoreType.FUNCTION, "callback")
    }
}
