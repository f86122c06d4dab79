/*
 * Builds a signature spec with the text append description and two arguments in this order:
 * "text", of widget type TEXT, then "string", of core type STRING.
 */
package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.SignatureSpecBuilder
import org.pritalor.flx.core.type.CoreType

internal val TextAppendSignature: SignatureSpecBuilder.() -> Unit = {
    description(com.miviza.R.string.desc_text__append)
    arg(WidgetType.TEXT, "text")
    arg(CoreType.STRING, "string")
}
