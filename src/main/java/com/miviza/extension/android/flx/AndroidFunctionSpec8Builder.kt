/*
 * Fills a signature builder with a description taken from a string resource and two arguments: a
 * URI builder named uriBuilder, then a string named authority.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object AndroidFunctionSpec8Builder : Function1<SignatureSpecBuilder, Unit> {

    override fun invoke(p1: SignatureSpecBuilder) {
        p1.description(R.string.desc_uri_builder_authority)
        p1.arg(AndroidType.URI_BUILDER, "uriBuilder")
        p1.arg(CoreType.STRING, "authority")
    }
}
