/*
 * When run on a SignatureSpecBuilder, sets the center description and declares one WIDGET argument
 * named widget.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object CenterSignature : (SignatureSpecBuilder) -> Unit by ({
    it.description(R.string.desc_center)
    it.arg(WidgetType.WIDGET, "widget")
})
