package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Specifications of UI Widget extension functions for setting the `isChecked`
 * property of a check box or a switch.
 */
internal val SetCheckedSpecs:
        MutableList<SignatureSpec>.() -> Unit = {

    signature(SetCheckedCheckBoxSignature)
    signature(SetCheckedSwitchSignature)
}
