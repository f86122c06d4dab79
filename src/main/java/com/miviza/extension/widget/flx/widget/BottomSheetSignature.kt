/*
 * Defines the bottom-sheet signature as a builder lambda, new on each access: the description, a
 * CoreType.STRING named name:name, then exactly one WidgetType.WIDGET named widget, without a
 * VARARG modifier.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val BottomSheetSignature: SignatureSpecBuilder.() -> Unit
    get() =
        {
            description(R.string.desc_bottom_sheet)

            arg(CoreType.STRING, "name:name")

            arg(WidgetType.WIDGET, "widget")
        }
