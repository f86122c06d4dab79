/*
 * Describes a three-argument signature for GET: url string, callback function, then a parameters
 * map, with its own description resource.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object GetSignatureUrlCallbackParameters : (SignatureSpecBuilder) -> Unit by {

    it.description(R.string.desc_http_get_1)
    it.arg(CoreType.STRING, "url")
    it.arg(CoreType.FUNCTION, "callback")
    it.arg(CoreType.MAP, "parameters")
}
