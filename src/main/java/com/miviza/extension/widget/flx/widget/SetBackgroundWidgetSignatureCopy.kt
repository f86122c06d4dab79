/*
 * Builds the same description and argument list as SetBackgroundWidgetSignature: set-background
 * text, then a WIDGET named widget and a COLOR named color.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SetBackgroundWidgetSignatureCopy : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_set_background)
        builder.arg(WidgetType.WIDGET, "widget")
        builder.arg(CoreType.COLOR, "color")
    }
}
