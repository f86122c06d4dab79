/*
 * Describes the set-icon signature that SetIconSpecsAlt registers, matching SetIconSignature field
 * for field.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

/**
 * Declares icon, then iconRes, on the receiving builder.
 */
internal val SetIconSignatureAlt: SignatureSpecBuilder.() -> Unit = {
    description(R.string.desc_set_icon)

    arg(
        type = WidgetType.ICON,
        name = "icon",
    )

    arg(
        type = WidgetType.ICON_RES,
        name = "iconRes",
    )
}
