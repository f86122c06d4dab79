/*
 * Registers one signature on the given spec list, the one that AndroidFunctionSpec28Signature
 * builds.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object IntentSchemeSpec : (List<SignatureSpec>) -> Unit {
    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(AndroidFunctionSpec28Signature)
    }
}
