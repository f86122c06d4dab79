/*
 * Declares the switch set-checked signature through a delegated lambda: a description, then a
 * SWITCH argument and a boolean isChecked, in that order.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

object SwitchSetCheckedSignature : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_set_checked_1)
    it.arg(WidgetType.SWITCH, "switch")
    it.arg(CoreType.BOOLEAN, "isChecked")
}
