/*
 * Configures a signature builder with the desc_set_markup string resource as its description and
 * two typed, named arguments.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object WidgetFunctionSpec44_1 : (SignatureSpecBuilder) -> Unit {
    override fun invoke(receiver: SignatureSpecBuilder) {
        receiver.description(R.string.desc_set_markup)
        // The arguments are declared in order: widget of WidgetType.WIDGET first, then isEnabled
        // of CoreType.BOOLEAN.
        receiver.arg(WidgetType.WIDGET, "widget")
        receiver.arg(CoreType.BOOLEAN, "isEnabled")
    }
}
