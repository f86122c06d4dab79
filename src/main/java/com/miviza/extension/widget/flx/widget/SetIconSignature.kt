/*
 * Describes the set-icon signature that SetIconSpecs registers: a description resource and two
 * icon arguments.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

/**
 * Declares icon before iconRes, both typed with WidgetType constants.
 */
internal val SetIconSignature: SignatureSpecBuilder.() -> Unit = {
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
