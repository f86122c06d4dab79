/*
 * Sets the URI-builder authority description, then declares one URI_BUILDER argument named
 * "uriBuilder" for UriBuilderAuthoritySpec.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object UriBuilderAuthorityArgs : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_uri_builder_authority)
        builder.arg(AndroidType.URI_BUILDER, "uriBuilder")
    }
}
