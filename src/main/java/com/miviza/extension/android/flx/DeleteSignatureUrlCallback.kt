/*
 * Describes a two-argument signature, a url string followed by a callback function, with its own
 * description resource.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object DeleteSignatureUrlCallback : (SignatureSpecBuilder) -> Unit by {

    it.description(R.string.desc_http_delete_0)
    it.arg(CoreType.STRING, "url")
    it.arg(CoreType.FUNCTION, "callback")
}
