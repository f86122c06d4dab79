/*
 * Declares the set-visible signature: a description, then two arguments in order, the widget first
 * and the boolean isVisible second.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SetVisibleSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_set_visible)
        builder.arg(WidgetType.WIDGET, "widget")
        builder.arg(CoreType.BOOLEAN, "isVisible")
    }
}
