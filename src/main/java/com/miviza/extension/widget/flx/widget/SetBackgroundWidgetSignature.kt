/*
 * Describes the widget-and-color signature: the shared set-background description, then a WIDGET
 * argument named widget and a COLOR argument named color.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SetBackgroundWidgetSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_set_background)
        builder.arg(WidgetType.WIDGET, "widget")
        builder.arg(CoreType.COLOR, "color")
    }
}
