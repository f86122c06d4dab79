package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FileToUriSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        // Adds the signature that FileToUriSignature builds to the given spec list.
        specs.signature(FileToUriSignature)
    }
}
