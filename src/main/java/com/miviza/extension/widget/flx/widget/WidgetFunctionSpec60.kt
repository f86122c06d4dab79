package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds one signature only, taken from WidgetFunctionSpec60_1.
 */
object WidgetFunctionSpec60 : (MutableList<SignatureSpec>) -> Unit by { list ->
    list.signature(WidgetFunctionSpec60_1)
}
