package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object SetTextSignatures2 : (kotlin.collections.List<SignatureSpec>) -> Unit {
    override fun invoke(specs: kotlin.collections.List<SignatureSpec>) {
        // Builds the set-text signature from SetTextSignature, not the first builder.
        specs.signature(SetTextSignature)
    }
}
