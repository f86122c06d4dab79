package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

object RadioButtonIsCheckedSignature : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_radio_button__is_checked)
    /**
     * Takes only the radio button, with no boolean as in RadioButtonSetCheckedSignature.
     */
    it.arg(WidgetType.RADIO_BUTTON, "radioButton")
}
