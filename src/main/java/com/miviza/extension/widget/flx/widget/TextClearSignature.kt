/*
 * Declares the text-clear signature: a description and one argument, which must be typed TEXT and
 * is named text.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

internal object TextClearSignature : (SignatureSpecBuilder) -> Unit {
    override fun invoke(receiver: SignatureSpecBuilder) {
        receiver.description(R.string.desc_text__clear)
        receiver.arg(WidgetType.TEXT, "text")
    }
}
