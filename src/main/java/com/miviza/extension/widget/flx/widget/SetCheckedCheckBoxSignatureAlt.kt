/*
 * Describes the same check-box set-checked signature as SetCheckedCheckBoxSignature, with an
 * identical description resource and arguments.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

/**
 * Declares checkBox, then isChecked, and shares desc_set_checked_0 with the non-Alt variant.
 */
internal val SetCheckedCheckBoxSignatureAlt: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_set_checked_0)

    arg(
        type = WidgetType.CHECK_BOX,
        name = "checkBox",
    )

    arg(
        type = CoreType.BOOLEAN,
        name = "isChecked",
    )
}
