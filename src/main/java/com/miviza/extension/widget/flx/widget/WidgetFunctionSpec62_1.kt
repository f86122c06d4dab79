package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

object WidgetFunctionSpec62_1 : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_radio_button__is_checked)
    /**
     * Takes only the radio button, with no boolean as in WidgetFunctionSpec60_1.
     */
    it.arg(WidgetType.RADIO_BUTTON, "radioButton")
}
