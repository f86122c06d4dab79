/*
 * Declares the set-text signature: a description, then two arguments in order, the target widget
 * first and the string text second.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal object SetTextSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(builder: SignatureSpecBuilder) {
        builder.description(R.string.desc_set_text)
        builder.arg(WidgetType.WIDGET, "widget")
        builder.arg(CoreType.STRING, "text")
    }
}
