package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

/**
 * Adds one signature from SwitchIsCheckedSignature to the list.
 */
object WidgetFunctionSpec68 : (MutableList<SignatureSpec>) -> Unit by { list ->
    list.signature(SwitchIsCheckedSignature)
}
