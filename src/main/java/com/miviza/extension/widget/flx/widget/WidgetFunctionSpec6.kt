package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds one signature from TextNewlineSignature and no other overloads.
 */
object WidgetFunctionSpec6 : (MutableList<SignatureSpec>) -> Unit by { list ->
    list.signature(TextNewlineSignature)
}
