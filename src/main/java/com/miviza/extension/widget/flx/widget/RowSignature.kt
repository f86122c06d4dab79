/*
 * Builds the row signature: the R.string.desc_row description and one WidgetType.WIDGET argument
 * named widget* that carries ArgModifier.VARARG.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier

internal val RowSignature: SignatureSpecBuilder.() -> Unit
    get() =
        {
            description(R.string.desc_row)

            arg(WidgetType.WIDGET, "widget*", ArgModifier.VARARG)
        }
