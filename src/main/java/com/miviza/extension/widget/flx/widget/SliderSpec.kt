package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Declares exactly one signature, whose arguments come from SliderSignature.
 */
internal object SliderSpec : (MutableList<SignatureSpec>) -> Unit {
    override operator fun invoke(
        builder: MutableList<SignatureSpec>
    ) {
        builder.signature(SliderSignature)
    }
}
