/*
 * Builds the append-path signature: the R.string.desc_uri_builder_append_path description, then
 * two arguments declared in call order, an AndroidType.URI_BUILDER named uriBuilder first and a
 * CoreType.STRING named segment second.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object UriBuilderAppendPathSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(
        builder: SignatureSpecBuilder,
    ) {
        builder
            .description(
                R.string.desc_uri_builder_append_path,
            )
        builder
            .arg(
                AndroidType.URI_BUILDER,
                "uriBuilder",
            )
        builder
            .arg(
                CoreType.STRING,
                "segment",
            )
    }
}
