package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

object SwitchIsCheckedSignature : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_switch__is_checked)
    /**
     * Takes a single switch argument with no boolean, unlike SwitchSetCheckedSignature.
     */
    it.arg(WidgetType.SWITCH, "switch")
}
