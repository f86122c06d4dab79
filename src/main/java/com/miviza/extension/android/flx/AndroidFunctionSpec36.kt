package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object AndroidFunctionSpec36 : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        // Adds the signature that AndroidFunctionSpec36Signature builds to the given spec list.
        specs.signature(AndroidFunctionSpec36Signature)
    }
}
