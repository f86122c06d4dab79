/*
 * Describes the switch set-checked signature, which SetCheckedSpecs registers after the check-box
 * one, with its own description resource.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/**
 * Declares the switch argument first, then the Boolean isChecked.
 */
internal val SetCheckedSwitchSignature: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_set_checked_1)

    arg(
        type = WidgetType.SWITCH,
        name = "switch"
    )

    arg(
        type = CoreType.BOOLEAN,
        name = "isChecked",
    )
}
