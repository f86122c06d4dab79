/*
 * Calls the core signature extension on a SignatureSpec list with SetTextSignatureBuilder, which
 * supplies the description and both arguments.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object SetTextSignatures : (kotlin.collections.List<SignatureSpec>) -> Unit {
    override fun invoke(specs: kotlin.collections.List<SignatureSpec>) {
        specs.signature(SetTextSignatureBuilder)
    }
}
