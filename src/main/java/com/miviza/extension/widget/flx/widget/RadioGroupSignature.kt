/*
 * Builds the radio-group signature inside builder.run: the R.string.desc_radio_group description
 * and a single WidgetType.WIDGET argument named radioButtons, marked with ArgModifier.VARARG.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier

internal object RadioGroupSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.run {
            description(R.string.desc_radio_group)
            arg(WidgetType.WIDGET, "radioButtons", ArgModifier.VARARG)
        }
    }
}
