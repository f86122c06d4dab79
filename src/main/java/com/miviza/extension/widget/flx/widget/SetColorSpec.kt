/*
 * Appends the single signature built by SetColorSignature to the supplied signature list through
 * the library's signature extension.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object SetColorSpec : (MutableList<SignatureSpec>) -> Unit {

    override fun invoke(builder: MutableList<SignatureSpec>) {
        builder.signature(SetColorSignature)
    }
}
