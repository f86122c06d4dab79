/*
 * Builds the check-box query signature: its description and one WidgetType.CHECK_BOX argument
 * named checkBox.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

object CheckBoxIsCheckedSignature : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_check_box__is_checked)
    it.arg(WidgetType.CHECK_BOX, "checkBox")
}
