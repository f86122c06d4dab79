/*
 * Passes CopyToClipboardSignature, the only signature builder here, to the given spec list through
 * the library's signature extension.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object CopyToClipboardSignatures : (List<SignatureSpec>) -> Unit {

    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(CopyToClipboardSignature)
    }
}
