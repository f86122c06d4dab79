/*
 * Declares the text-newline signature: a description and one TEXT-typed argument named text.
 */
package com.miviza.extension.widget.flx.widget

import com.miviza.R
import org.pritalor.flx.core.SignatureSpecBuilder

object TextNewlineSignature : (SignatureSpecBuilder) -> Unit by {
    it.description(R.string.desc_text__newline)
    it.arg(WidgetType.TEXT, "text")
}
