/*
 * Registers the append-query-parameter signature on the given spec list through an inline builder
 * lambda instead of a separate signature object, so description and arguments are all set inside
 * this one call.
 */
package com.miviza.extension.android.flx

import com.miviza.R
import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.CoreType
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Signature of the URI builder append-query-parameter function.
 */
internal object UriBuilderAppendQueryParameterSpec : Function1<List<SignatureSpec>, Unit> {
    override fun invoke(receiver: List<SignatureSpec>) {
        receiver.signature {
            description(R.string.desc_uri_builder_append_query_parameter)
            // Declared first, so uriBuilder comes before the key and value strings that follow it.
            arg(AndroidType.URI_BUILDER, "uriBuilder")
            arg(CoreType.STRING, "key")
            arg(CoreType.STRING, "value")
        }
    }
}
