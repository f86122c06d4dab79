package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object UriBuilderAppendPathSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        // Adds the signature that UriBuilderAppendPathSignature builds to the given spec list.
        specs.signature(UriBuilderAppendPathSignature)
    }
}
