package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/**
 * Unlike the other verbs' second forms, this one has no callback argument.
 */
internal object PostSignatureUrlParameters : (SignatureSpecBuilder) -> Unit by {

    it.description(R.string.desc_http_post_1)
    it.arg(CoreType.STRING, "url")
    it.arg(CoreType.MAP, "parameters")
}
