/*
 * Applies GetActivitySignature, the only signature builder here, to the given spec list through
 * the signature extension.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object GetActivitySignatures : (List<SignatureSpec>) -> Unit {

    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(GetActivitySignature)
    }
}
