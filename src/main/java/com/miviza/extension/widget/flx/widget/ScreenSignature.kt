/*
 * Builds the screen signature: the description, a CoreType.STRING named name:name, then a
 * WidgetType.WIDGET named widget with ArgModifier.VARARG, which the widget argument of
 * BottomSheetSignature lacks.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier
import org.pritalor.flx.core.type.CoreType

internal val ScreenSignature: SignatureSpecBuilder.() -> Unit
    get() =
        {
            description(R.string.desc_screen)

            arg(CoreType.STRING, "name:name")

            arg(WidgetType.WIDGET, "widget", ArgModifier.VARARG)
        }
