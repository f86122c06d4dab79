/*
 * Declares the slider-value signature: a description and a single argument, which must be typed
 * SLIDER and is named slider.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object SliderValueSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(receiver: SignatureSpecBuilder) {
        receiver.description(R.string.desc_slider__value)
        receiver.arg(WidgetType.SLIDER, "slider")
    }
}
