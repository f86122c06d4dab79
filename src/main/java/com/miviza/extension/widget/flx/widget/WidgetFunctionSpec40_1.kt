/*
 * Configures a signature builder with the desc_slider__set_value string resource as its
 * description and two typed, named arguments.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object WidgetFunctionSpec40_1 : (SignatureSpecBuilder) -> Unit {
    override fun invoke(receiver: SignatureSpecBuilder) {
        receiver.description(R.string.desc_slider__set_value)
        // The arguments are declared in order: slider of WidgetType.SLIDER first, then value of
        // CoreType.FLOAT.
        receiver.arg(WidgetType.SLIDER, "slider")
        receiver.arg(CoreType.FLOAT, "value")
    }
}
