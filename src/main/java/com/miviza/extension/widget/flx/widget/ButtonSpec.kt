package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Declares exactly one signature, whose arguments come from ButtonSignature.
 */
internal object ButtonSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(
        builder: MutableList<SignatureSpec>
    ) {
        builder.signature(ButtonSignature)
    }
}
