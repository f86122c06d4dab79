/*
 * Describes a three-argument PUT signature: url string, callback function, then a parameters map,
 * with its own description resource.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object PutSignatureUrlCallbackParameters : (SignatureSpecBuilder) -> Unit by {

    it.description(R.string.desc_http_put_1)
    it.arg(CoreType.STRING, "url")
    it.arg(CoreType.FUNCTION, "callback")
    it.arg(CoreType.MAP, "parameters")
}
