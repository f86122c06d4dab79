/*
 * Builds the set-checked signature: its description, a WidgetType.RADIO_BUTTON named radioButton,
 * then a CoreType.BOOLEAN named isChecked, in that order.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object RadioButtonSetCheckedSignature : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_radio_button__set_checked)
    it.arg(WidgetType.RADIO_BUTTON, "radioButton")
    it.arg(CoreType.BOOLEAN, "isChecked")
}
