/*
 * Describes the scroll-view signature: its description string and one widget-typed argument named
 * widget, read through run's receiver.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object ScrollViewSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.run {
            description(R.string.desc_scroll_view)
            arg(WidgetType.WIDGET, "widget")
        }
    }
}
