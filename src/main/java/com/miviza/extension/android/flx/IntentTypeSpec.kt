package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object IntentTypeSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        // Adds the signature that IntentTypeSignature builds to the given spec list.
        specs.signature(IntentTypeSignature)
    }
}
