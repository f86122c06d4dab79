/*
 * Declares the stack signature: a description and a single widget argument, named widget* and
 * marked with ArgModifier.VARARG rather than a fixed count.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.ArgModifier

internal object StackSignature : (SignatureSpecBuilder) -> Unit {

    override fun invoke(builder: SignatureSpecBuilder) {
        builder.run {
            description(R.string.desc_stack)
            arg(WidgetType.WIDGET, "widget*", ArgModifier.VARARG)
        }
    }
}
