/*
 * Describes the set-color signature with its own description string, using the same argument order
 * as the widget set-background form: WIDGET, then COLOR.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SetColorSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_set_color)
        builder.arg(WidgetType.WIDGET, "widget")
        builder.arg(CoreType.COLOR, "color")
    }
}
