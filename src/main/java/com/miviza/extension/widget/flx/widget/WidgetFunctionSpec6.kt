package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds one signature from WidgetFunctionSpec6_1 and no other overloads.
 */
object WidgetFunctionSpec6 : (MutableList<SignatureSpec>) -> Unit by { list ->
    list.signature(WidgetFunctionSpec6_1)
}
