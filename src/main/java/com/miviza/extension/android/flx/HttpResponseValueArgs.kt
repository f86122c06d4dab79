/*
 * Sets the response-value description, then declares one HTTP_RESULT argument named "httpResult";
 * HttpResponseValueSpec applies this to its signature.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object HttpResponseValueArgs : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_http_response__value)
        builder.arg(AndroidType.HTTP_RESULT, "httpResult")
    }
}
