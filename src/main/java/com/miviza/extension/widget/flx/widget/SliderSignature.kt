/*
 * Declares the slider signature with a description only; it adds no arguments to the builder.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object SliderSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_slider)
    }
}
