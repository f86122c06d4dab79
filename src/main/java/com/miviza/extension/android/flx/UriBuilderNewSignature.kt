/*
 * Describes the URI-builder constructor call: a localized description and a single STRING argument
 * named scheme, with no INTENT argument.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val UriBuilderNewSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_uri_builder_new)
    arg(CoreType.STRING, "scheme")
}
