/*
 * When invoked, appends one signature to the given spec list, configured by
 * UriBuilderAuthorityArgs.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object UriBuilderAuthoritySpec : (MutableList<SignatureSpec>) -> Unit {
    override fun invoke(specs: MutableList<SignatureSpec>) {
        specs.signature(UriBuilderAuthorityArgs)
    }
}
