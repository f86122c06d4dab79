/*
 * Fills a signature builder with the URI builder authority description and two arguments, declared
 * in order: an AndroidType.URI_BUILDER, then a CoreType.STRING.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object UriBuilderAuthoritySignatureBuilder : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder): Unit = with(builder) {
        description(R.string.desc_uri_builder_authority)
        arg(AndroidType.URI_BUILDER, "uriBuilder")
        arg(CoreType.STRING, "fragment")
    }
}
