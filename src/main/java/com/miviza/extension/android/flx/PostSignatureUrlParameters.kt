package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/**
 * Like the other verbs' second forms: url, callback and parameters.
 */
internal object PostSignatureUrlParameters : (SignatureSpecBuilder) -> Unit by {

    it.description(R.string.desc_http_post_1)
    it.arg(CoreType.STRING, "url")
    it.arg(CoreType.FUNCTION, "callback")
    it.arg(CoreType.MAP, "parameters")
}
