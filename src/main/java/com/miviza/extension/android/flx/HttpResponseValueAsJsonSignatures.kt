/*
 * Declares one signature on the supplied list, made of the desc_http_response__value_as_json
 * description resource and a single argument named httpResult of type AndroidType.HTTP_RESULT.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object HttpResponseValueAsJsonSignatures : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {

        signature(signatures) {

            description(R.string.desc_http_response__value_as_json)
            arg(AndroidType.HTTP_RESULT, "httpResult")
        }
    }
}
