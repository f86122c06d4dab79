/*
 * Passes the caller's signature list to the signature extension with
 * UriBuilderAuthoritySignatureBuilder, which declares a URI builder argument and a string
 * argument.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object UriBuilderAuthoritySignature : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(signatures: MutableList<SignatureSpec>) {
        signatures.signature(UriBuilderAuthoritySignatureBuilder)
    }
}
