/*
 * Fills a SignatureSpecBuilder with the set-visible description resource, then declares a widget
 * argument named widget and a boolean named isVisible.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SetVisibleSignatureBuilder : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_set_visible)
        builder.arg(WidgetType.WIDGET, "widget")
        builder.arg(CoreType.BOOLEAN, "isVisible")
    }
}
